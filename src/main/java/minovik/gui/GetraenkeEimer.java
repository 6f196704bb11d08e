package minovik.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/* ============================================================================
 * Klasse GetraenkeEimer
 * ----------------------------------------------------------------------------
 * Ein Eimer, dessen Füllung ein Getränk der gegebenen Farbe ist.
 * ============================================================================
 */
public class GetraenkeEimer extends Eimer
{
	// Objektdaten

	/**
	 * null fills in whatever colour the Graphics currently holds.
	 */
	protected Color mFuellung = null;

	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------

	public GetraenkeEimer()
	{
	}

	public GetraenkeEimer(int rgbFuellung)
	{
		this.setzenFuellung(rgbFuellung);
	}

	// -------------------------------------------
	// Füllt das Innere mit dem Getränk.
	// -------------------------------------------

	protected void erscheinenFuellung(Graphics grafik, Polygon innen)
	{
		if (mFuellung != null)
			grafik.setColor(mFuellung);

		grafik.fillPolygon(innen);
	}

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public void setzenFuellung(int rgbFuellung)
	{
		mFuellung = new Color(rgbFuellung);
	}

} // end of class

/* ============================================================================
 * end of GetraenkeEimer.java
 * ============================================================================
 */
