/*
 * Lazily created, process-wide holder for the medium typeface, which is loaded from the app assets
 * when init is called.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.app.Application;
import android.graphics.Typeface;

public class CustomFontManager {

    //单例
    private static CustomFontManager singleton;

    private CustomFontManager(){

    }

    private Typeface mediumFont;

    /**
     * Must run before any getMediumFont caller, since the font is null until then. Calling it
     * again reloads the asset.
     */
    public void init(Application context){
        mediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-MEDIUM.OTF");
    }

    public static synchronized CustomFontManager getInstance() {
        if(singleton == null){
            singleton = new CustomFontManager();
        }
        return singleton;
    }

    public Typeface getMediumFont(){
        return mediumFont;
    }
}
