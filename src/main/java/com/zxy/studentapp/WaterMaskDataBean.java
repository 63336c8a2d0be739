/*
 * Gson target for JSON shaped like {"data":{"value":"..."}}; Gson fills the fields by reflection.
 */
package com.zxy.studentapp;

public class WaterMaskDataBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
