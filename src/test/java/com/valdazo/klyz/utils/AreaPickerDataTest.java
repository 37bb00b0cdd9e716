package com.valdazo.klyz.utils;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three picker columns MyAreaManager builds from the cached area list (province, city, district). */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerDataTest {

    @Test
    public void columnsStayAlignedAndAreasWithoutChildrenStandInForThem() {
        SPUtils.getInstance().put("areaData", "{\"obj\":["
                + "{\"id\":3,\"areaCode\":110101,\"pid\":110100,\"grade\":3,\"shortName\":\"Dongcheng\"},"
                + "{\"id\":1,\"areaCode\":110000,\"pid\":0,\"grade\":1,\"shortName\":\"Beijing\"},"
                + "{\"id\":2,\"areaCode\":110100,\"pid\":110000,\"grade\":2,\"shortName\":\"Beijing City\"},"
                + "{\"id\":4,\"areaCode\":120000,\"pid\":0,\"grade\":1,\"shortName\":\"Tianjin\"},"
                + "{\"id\":5,\"areaCode\":120100,\"pid\":120000,\"grade\":2,\"shortName\":\"Tianjin City\"},"
                + "{\"id\":6,\"areaCode\":810000,\"pid\":0,\"grade\":1,\"shortName\":\"Hong Kong\"}]}");
        org.robolectric.util.ReflectionHelpers.setStaticField(MyAreaManager.class, "myAreaManager", null); // the main screen of an earlier test built one
        MyAreaManager areas = MyAreaManager.getInstance();
        areas.getAreaAll();

        assertEquals(3, areas.options1Items.size());
        assertEquals(3, areas.options2Items.size());
        assertEquals(3, areas.options3Items.size());
        // a child listed before its parent still lands under it
        assertEquals("Dongcheng", areas.options3Items.get(0).get(0).get(0).getShortName());
        // a city without districts is its own district; a province without cities is its own city and district
        assertEquals("Tianjin City", areas.options3Items.get(1).get(0).get(0).getShortName());
        assertEquals("Hong Kong", areas.options2Items.get(2).get(0).getShortName());
        assertEquals("Hong Kong", areas.options3Items.get(2).get(0).get(0).getShortName());

        // built once: a second call adds nothing
        areas.getAreaAll();
        assertEquals(3, areas.options1Items.size());
    }
}
