package minovik.gui;

import java.awt.Color;
import java.util.Random;

/* ============================================================================
 * Klasse Farbe
 * ----------------------------------------------------------------------------
 * Liefert eine Folge zufälliger Farben.
 * ============================================================================
 */
public class Farbe
{
	// Objektdaten

	protected Random mZufall = null;

	// -------------------------------------------
	// Konstruktor, der Startwert legt die Folge
	// fest
	// -------------------------------------------

	public Farbe(int startWert)
	{
		mZufall = new Random(startWert);
	}

	// -------------------------------------------
	// Nächste Farbe der Folge
	// -------------------------------------------

	public Color holenNaechste()
	{
		// Any of the 2^24 RGB values, opaque.
		return new Color(mZufall.nextInt(0x1000000));
	}

} // end of class

/* ============================================================================
 * end of Farbe.java
 * ============================================================================
 */
