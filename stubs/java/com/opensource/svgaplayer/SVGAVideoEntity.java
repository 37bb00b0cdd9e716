// Stand-in for a parsed SVGAPlayer animation: nothing is decoded (the library is not served here).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
