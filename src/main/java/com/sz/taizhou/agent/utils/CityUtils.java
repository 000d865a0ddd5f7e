package com.sz.taizhou.agent.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortens region names for display. A region name is read as levels split by "/", "-", ",",
 * "，" or spaces, province first, e.g. "广东省/深圳市/南山区". A name without separators is one
 * level and is shown unchanged.
 */
public class CityUtils {

    private static List<String> levels(String name) {
        List<String> out = new ArrayList<>();
        if (name == null) return out;
        for (String p : name.trim().split("[/\\-,，\\s]+")) {
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    /** Drops the province level: "广东省/深圳市/南山区" gives "深圳市南山区"; one level stays. */
    public static String citySub(String name) {
        List<String> l = levels(name);
        if (l.size() <= 1) return l.isEmpty() ? "" : l.get(0);
        return String.join("", l.subList(1, l.size()));
    }

    /** For the small grab-order cards: only the last level, "广东省/深圳市/南山区" gives "南山区". */
    public static String SeizeOrdersCitySub(String name) {
        List<String> l = levels(name);
        return l.isEmpty() ? "" : l.get(l.size() - 1);
    }
}
