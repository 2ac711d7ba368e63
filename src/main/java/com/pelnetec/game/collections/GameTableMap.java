/*
 * Holds tables in a LinkedHashMap keyed by table id and keeps each Table's index equal to its
 * position in map order. put gives a new table the last position, and remove numbers the remaining
 * tables again from 0. Values are cast to Table and keys to String, so any other type throws
 * ClassCastException.
 */
package com.pelnetec.game.collections;

import com.pelnetec.common.CommonMethods;
import com.pelnetec.game.domain.Table;

import java.util.LinkedHashMap;
import java.util.Set;

public class GameTableMap<K, V> extends LinkedHashMap<K, V> {

    @Override
    public V put(K key, V value) {
        // A new key gets size - 1, its position at the end. Replacing a key keeps the old table's
        // index, and LinkedHashMap keeps its place.
        V values = super.put(key, value);
        Table table = (Table) value;
        table.setIndex(values != null ? ((Table) values).getIndex() : this.size() - 1);
        CommonMethods.debugLog("RummyClient adding table to LinkedHashMap " + table.getIndex() + " and size is " + this.size() );
        return (values);
    }

    @Override
    public V remove(Object key) {
        // Removing B from tables A, B, C (0, 1, 2) leaves A at 0 and C at 1.
        V values = super.remove(key);
        String keyTableId = (String) key;
        Set<String> keySet = (Set<String>) (Set) this.keySet();
        // The remaining tables are numbered again in map order, 0 to size - 1.
        int index = 0;

        for(String tableId : keySet){
            if(!tableId.equalsIgnoreCase(keyTableId)){
                Table table = (Table) get(tableId);
                table.setIndex(index++);
                CommonMethods.debugLog("RummyClient removing table from LinkedHashMap " + table.getIndex() + " and size is " + this.size() );
            }
        }

        return (values);
    }
}
