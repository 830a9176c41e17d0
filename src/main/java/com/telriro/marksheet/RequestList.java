/*
 * Carries either a string list or a column-to-value map; each constructor fills one field, leaving
 * the other null.
 */
package com.telriro.marksheet;

import java.util.ArrayList;
import java.util.Map;

public class RequestList {

    public ArrayList<String> list;
    public String status = "";
    public Map<String,String> hashmap;

    public RequestList(ArrayList<String> list) {
        this.list = list;
    }

    public RequestList(Map<String, String> hashmap) {
        this.hashmap = hashmap;
    }


}
