package minovik.gui;

import java.awt.Graphics;
import java.awt.Rectangle;

/* ============================================================================
 * Schnittstelle Zeichnung
 * ----------------------------------------------------------------------------
 * Alles, was die Leinwand zeichnen kann.
 * ============================================================================
 */
public interface Zeichnung
{
	// -------------------------------------------
	// Zeichnet in das gegebene Grafikfenster,
	// d.h. in den Bereich oder die ganze Leinwand.
	// -------------------------------------------

	public void zeichnen(Graphics grafik, Rectangle grafikFenster);

} // end of interface

/* ============================================================================
 * end of Zeichnung.java
 * ============================================================================
 */
