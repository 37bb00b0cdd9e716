/*
 * A Gson deserializer for Map<String, Object> that rebuilds the JSON tree by hand so that whole
 * numbers come back as Long instead of Double. read recurses through the tree: arrays become
 * ArrayList, objects become LinkedTreeMap, and primitives become Boolean, String, Long or Double.
 * deserialize casts the top result to Map, so a JSON root that is not an object fails that cast.
 */
package com.valdazo.klyz.utils.router;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 来自原生的JSON转化因为Map<String, Object>不能正确识别int而对代码进行修正
 */
public class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A root array yields a List here and throws ClassCastException at this cast.
        return (Map<String, Object>) read(json);
    }

    public Object read(JsonElement in) {

        if (in.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            JsonArray arr = in.getAsJsonArray();
            // Each element is read recursively, so nested objects and arrays get the same number
            // handling.
            for (JsonElement anArr : arr) {
                list.add(read(anArr));
            }
            return list;
        } else if (in.isJsonObject()) {
            // LinkedTreeMap keeps keys in the order they appear in the JSON.
            Map<String, Object> map = new LinkedTreeMap<>();
            JsonObject obj = in.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entitySet = obj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entitySet) {
                map.put(entry.getKey(), read(entry.getValue()));
            }
            return map;
        } else if (in.isJsonPrimitive()) {
            JsonPrimitive prim = in.getAsJsonPrimitive();
            if (prim.isBoolean()) {
                return prim.getAsBoolean();
            } else if (prim.isString()) {
                return prim.getAsString();
            } else if (prim.isNumber()) {
                Number num = prim.getAsNumber();
                // Whole numbers become Long and fractions stay Double. For example, 3.0 == 3 and
                // returns 3L, while 2.5 != 2 and -2.5 != -2, so those return 2.5 and -2.5.
                if (num.doubleValue() == num.longValue()) {//如果是整数，返回不带小数点的数字
                    return num.longValue();
                } else {
                    return num.doubleValue();
                }
            }
        }
        // JSON null, and any element not matched above, becomes null and is stored as a null value
        // in the enclosing map or list.
        return null;
    }
}
