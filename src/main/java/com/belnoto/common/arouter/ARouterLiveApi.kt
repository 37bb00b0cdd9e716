/*
 * Holds two route path constants whose paths start with "/live".
 */
package com.belnoto.common.arouter

object ARouterLiveApi {

    const val LIVING_ALL_REPORT= "/live/all/report/path"
    const val LIVING_GOODS_LIST= "/live/shelves/list/path"
}
