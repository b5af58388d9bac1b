/*
 * Holds dot-separated menu keys. The scene keys extend the "App.Sign" prefix, which places them
 * under the sign navigation key.
 */
package com.bradevik.electInvoice.util

object MenuConst {

    const val MENU_NAV_SIGN = "App.Sign"
    const val MENU_NAV_MINE = "App.Mine"
    const val MENU_NAV_PROJECT = "App.Project"

    const val MENU_SCENE = "App.Sign.Scene"
    const val MENU_SCENE_PROJECT = "App.Sign.Scene.Project"
    const val MENU_SCENE_FLEET = "App.Sign.Scene.Fleet"
    const val MENU_SCENE_COMPANY = "App.Sign.Scene.Company"
    const val MENU_SCENE_DRIVER = "App.Sign.Scene.Driver"
    const val MENU_SCENE_SIGN = "App.Sign.Scene.Sign"

}
