/*
 * Holds one route path constant under the "/base/web" prefix.
 */
package com.belnoto.common.arouter

object ARouteWebApi {

    const val BASE_WEB_PATH = "/base/web/path"
}
