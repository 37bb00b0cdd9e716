// Stand-in for the Baidu location SDK: the address parts of a fix (empty here).
package com.baidu.location;

public class Address {
    public String province;
    public String city;
    public String district;
}
