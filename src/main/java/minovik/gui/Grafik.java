package minovik.gui;

import java.awt.Graphics;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse Grafik
 * ----------------------------------------------------------------------------
 * Eine Zeichnung, die sichtbar oder unsichtbar geschaltet werden kann.
 * ============================================================================
 */
public abstract class Grafik implements Zeichnung
{
	// Objektdaten

	/**
	 * Set through setzenSichtbar; only while it is true does zeichnen call erscheinen.
	 */
	protected boolean mSollSichtbar = false;

	/**
	 * Set by the subclasses' erscheinen once they have drawn.
	 */
	protected boolean mIstSichtbar = false;

	// -------------------------------------------
	// Zeichnet die Grafik, falls sie sichtbar
	// sein soll.
	// -------------------------------------------

	public void zeichnen(Graphics grafik, Rectangle grafikFenster)
	{
		if (grafik != null && grafikFenster != null && mSollSichtbar)
			this.erscheinen(grafik, grafikFenster);
	}

	// -------------------------------------------
	// Zeichnet die grafische Repräsentation des
	// Objektes unabhängig von der grafischen
	// Ausgabeumgebung.
	// -------------------------------------------

	protected abstract void erscheinen(Graphics grafik, Rectangle grafikFenster);

	// -------------------------------------------
	// Es gibt eine Grafik jeder Art je Bereich,
	// daher zählt hier nur die Klasse; Punkt und
	// seine Unterklassen vergleichen mehr.
	// -------------------------------------------

	public boolean equals(Object obj)
	{
		return obj != null && obj.getClass().getName().equals(this.getClass().getName());
	}

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public void setzenSichtbar(boolean sichtbar)
	{
		mSollSichtbar = sichtbar;
	}

} // end of class

/* ============================================================================
 * end of Grafik.java
 * ============================================================================
 */
