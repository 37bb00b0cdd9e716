package com.valdazo.klyz.removal.other.bean;

import java.io.Serializable;

/**
 * Reply of the bean-detail list (getDouDetail); no caller reads its fields yet.
 */
public class DouDetail implements Serializable {
}
