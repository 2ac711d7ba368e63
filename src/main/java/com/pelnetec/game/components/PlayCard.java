package com.pelnetec.game.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.enums.ThemeType;

import java.util.Arrays;

/**
 * One card on the table (deck, open, joker, a card of the hand); source is the card code or a deck
 * drawable's name ("deckcard", "empty"). Card codes are rank and suit, "AS" (ace of spades), "10H", "KD";
 * "JK" is a printed joker. The card's drawable is named by suit and rank number ("s1", "h10", "d13"; "jr").
 */
public class PlayCard extends ThreeLayerImageView {

    private static final String[] RANKS = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    private String source;

    public PlayCard(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public PlayCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Shows the card of this code (or the named deck drawable, e.g. "deckcard", "empty") in the theme. */
    public void setCard(String source, ThemeType themeType) {
        this.source = source;
        int resId = source == null ? 0 : ((ApplicationContainer) ApplicationContext.getInstance().getContainer())
                .getDrawableResId(drawableName(source), themeType);
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId != 0 ? resId : R.drawable.empty);
        setCardImage(drawable, -1, source, source);
        setContentDescription(source);
    }

    /** Height of the card face as drawn at the current width (keeps the image's aspect ratio). */
    public int getCalculatedHeight() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return getHeight();
        }
        return getMeasuredWidth() * d.getIntrinsicHeight() / d.getIntrinsicWidth();
    }

    /** Suit of a card code, lower case: 'c', 'd', 'h', 's', or 'j' for a printed joker; ' ' for none. */
    public static char suitOf(String card) {
        if (card == null || card.length() < 2) return ' ';
        if (card.toUpperCase().startsWith("JK")) return 'j';
        char suit = Character.toLowerCase(card.charAt(card.length() - 1));
        return "cdhs".indexOf(suit) >= 0 ? suit : ' ';
    }

    /** Rank of a card code, 1 (ace) to 13 (king); 0 for a printed joker or anything else. */
    public static int rankOf(String card) {
        if (suitOf(card) == ' ' || suitOf(card) == 'j') return 0;
        int rank = Arrays.asList(RANKS).indexOf(card.substring(0, card.length() - 1).toUpperCase());
        return Math.max(rank, 0);
    }

    /** Rank and suit sign of a card code ("A♣", "10♥", "JK★" for a printed joker), or null when it names no card. */
    public static String label(String card) {
        char suit = suitOf(card);
        if (suit == 'j') return "JK★";
        int rank = rankOf(card);
        return rank == 0 ? null : RANKS[rank] + "♣♦♥♠".charAt("cdhs".indexOf(suit));
    }

    /** The drawable of a card code ("h10" for "10H", "jr" for a printed joker); other names stay as they are. */
    public static String drawableName(String source) {
        if (suitOf(source) == 'j') return "jr";
        int rank = rankOf(source);
        return rank == 0 ? source : String.valueOf(suitOf(source)) + rank;
    }

    public static boolean isRed(String card) {
        char suit = suitOf(card);
        return suit == 'd' || suit == 'h' || suit == 'j';
    }
}
