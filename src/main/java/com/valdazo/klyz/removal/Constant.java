/*
 * Adds no members; inherited AppContants values such as baseUrl8080 are read through this name.
 */
package com.valdazo.klyz.removal;

import com.belnoto.common.config.AppContants;

public class Constant extends AppContants {
}
