package com.valdazo.klyz.removal.bean;

/**
 * The answer of findImKefu (the customer-service account); no screen reads it.
 */
public class KefuBean {
}
