/*
 * Declares HomeHeadAdapter as a class with no fields, methods or superclass.
 */
package com.valdazo.klyz.ui.home.adapter;

public class HomeHeadAdapter{
}
