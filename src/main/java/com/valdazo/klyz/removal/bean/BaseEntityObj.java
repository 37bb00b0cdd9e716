/*
 * Empty serializable base type with no fields or methods of its own.
 */
package com.valdazo.klyz.removal.bean;

import java.io.Serializable;

public class BaseEntityObj implements Serializable{
}
