// Stand-in for codbking DatePicker (not served): which date/time fields the dialog offers.
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMDHM
}
