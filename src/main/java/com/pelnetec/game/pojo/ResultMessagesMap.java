/*
 * Holds result message tables that Gson fills from a JSON object whose top-level keys are the
 * @SerializedName values, each field getting a map from a string key to ResultMessages. The class
 * has no constructor or setters, so the fields are set only by Gson's reflection. A key absent
 * from the JSON leaves its field, and so its getter, null.
 */
package com.pelnetec.game.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ResultMessagesMap {

	@SerializedName("BestOf2")
	private Map<String, ResultMessages> bestOf2;

	@SerializedName("BestOf3")
	private Map<String, ResultMessages> bestOf3;

	@SerializedName("GunShot")
	private Map<String, ResultMessages> gunShot;

	@SerializedName("PRNJ")
	private Map<String, ResultMessages> pointsNoJoker;

	@SerializedName("PR")
	private Map<String, ResultMessages> pointsRummy;

	@SerializedName("RUN")
	private Map<String, ResultMessages> runRummy;

	@SerializedName("SpinDeal1")
	private Map<String, ResultMessages> spinDeal;

	@SerializedName("Tourney")
	private Map<String, ResultMessages> tourney;

	@SerializedName("101 Pool")
	private Map<String, ResultMessages> _101Pool;
	
	@SerializedName("201 Pool")
	private Map<String, ResultMessages> _201Pool;
	
	@SerializedName("51 Pool")
	private Map<String, ResultMessages> _51Pool;

	public Map<String, ResultMessages> getBestOf2() {
		return bestOf2;
	}

	public Map<String, ResultMessages> getBestOf3() {
		return bestOf3;
	}

	public Map<String, ResultMessages> getGunShot() {
		return gunShot;
	}

	public Map<String, ResultMessages> getPointsNoJoker() {
		return pointsNoJoker;
	}

	public Map<String, ResultMessages> getPointsRummy() {
		return pointsRummy;
	}

	public Map<String, ResultMessages> getRunRummy() {
		return runRummy;
	}

	public Map<String, ResultMessages> getSpinDeal() {
		return spinDeal;
	}

	public Map<String, ResultMessages> getTourney() {
		return tourney;
	}

	/**
	 * Getter names drop the leading underscore of their backing field.
	 */
	public Map<String, ResultMessages> get101Pool() {
		return _101Pool;
	}

	public Map<String, ResultMessages> get201Pool() {
		return _201Pool;
	}

	public Map<String, ResultMessages> get51Pool() {
		return _51Pool;
	}

}
