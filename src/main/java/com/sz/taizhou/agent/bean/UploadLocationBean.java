/*
 * Nests a position holder inside an outer holder. The caller fills an UploadLocationXBean and
 * passes it to setLocation before the outer bean is sent, and neither class checks or converts
 * values.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of uc/sys/locationRecord/add: {"location":{address, lng, lat}}.
 */
public class UploadLocationBean {
    private UploadLocationXBean location;

    public UploadLocationXBean getLocation() { return location; }
    public void setLocation(UploadLocationXBean location) { this.location = location; }

    /**
     * The reported position; lng/lat as strings.
     */
    public static class UploadLocationXBean {
        private String address;
        /**
         * The coordinates are strings, so the caller decides their precision when it formats them,
         * for example with String.valueOf on a double.
         */
        private String lng;
        private String lat;

        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getLng() { return lng; }
        public void setLng(String lng) { this.lng = lng; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
    }
}
