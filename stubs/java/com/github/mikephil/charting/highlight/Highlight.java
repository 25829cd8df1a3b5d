/* Plain stand-in for MPAndroidChart (a chart renderer, not served): only the members the app calls; draws plainly. */
package com.github.mikephil.charting.highlight;

/** The picked value of a chart that a marker shows. */
public class Highlight {
}
