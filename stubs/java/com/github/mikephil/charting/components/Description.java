/* Plain stand-in for MPAndroidChart (a chart renderer, not served): only the members the app calls; draws plainly. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
