/*
 * A class with no fields or methods, so instances carry no data.
 */
package com.belnoto.common.module;

public class EmptyBean {
}
