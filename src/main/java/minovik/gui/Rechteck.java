/*
 * Filled rectangle shape built on Punkt: the inherited coordinate is the top-left start corner,
 * and mAusdehnung holds width and height, derived from the start and end corners by
 * setzenAusdehnung in every constructor. holenRechteck combines both into an AWT Rectangle, which
 * equals uses for comparison, and erscheinen fills that area in the shape's colour.
 */
package minovik.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse Rechteck
 * ============================================================================
 */
public class Rechteck extends Punkt
{
	// Objektdaten

	protected Dimension mAusdehnung = new Dimension();
	
	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------

	public Rechteck()
	{
		super(0, 0);
		this.setzenAusdehnung(0, 0, 0, 0);
	}

	public Rechteck(int xStart, int yStart, int xEnde, int yEnde)
	{
		super(xStart, yStart);
		this.setzenAusdehnung(xStart, yStart, xEnde, yEnde);
	}

	public Rechteck(int xStart, int yStart, int xEnde, int yEnde, int rgbFarbe)
	{
		super(xStart, yStart, rgbFarbe);
		this.setzenAusdehnung(xStart, yStart, xEnde, yEnde);
	}

	public Rechteck(Point start, Point ende)
	{
		super(start.x, start.y);
		this.setzenAusdehnung(start.x, start.y, ende.x, ende.y);
	}

	public Rechteck(Point start, Point ende, int rgbFarbe)
	{
		super(start.x, start.y, rgbFarbe);
		this.setzenAusdehnung(start.x, start.y, ende.x, ende.y);
	}
	
	// -------------------------------------------
	// Koordinaten beider Enden setzen
	// -------------------------------------------
	
	protected void setzenAusdehnung(int xStart, int yStart, int xEnde, int yEnde)
	{
		// The size is end minus start, e.g. start (10, 20) and end (50, 80) give width 40 and
		// height 60; an end left of or above the start gives a negative size.
		mAusdehnung.width = xEnde - xStart;
		mAusdehnung.height = yEnde - yStart;
	}

	// -------------------------------------------
	// Rechteck zurückgeben
	// -------------------------------------------
	
	public Rectangle holenRechteck()
	{
		return new Rectangle(mKoord.x, mKoord.y, mAusdehnung.width, mAusdehnung.height);
	}
	
	// -------------------------------------------
	// Stimmen alle Objektattribute überein?
	// -------------------------------------------
	
	public boolean equals(Object obj)
	{
		boolean resultat = false;

		if (obj != null)
		{
			try
			{
				// Comparing runtime class names first means the cast cannot fail and keeps
				// subclasses unequal to a Rechteck; equality then depends only on position and
				// size, not on colour.
				if( obj.getClass().getName().equals(this.getClass().getName()) &&
					((Rechteck) obj).holenRechteck().equals(this.holenRechteck()) )
					resultat = true;
			}
			catch (ClassCastException e) 
			{
			}
		}

		return resultat;
	}
	
	// -------------------------------------------
	// Zeichnet die grafische Repräsentation des 
	// Objektes unabhängig von der grafischen 
	// Ausgabeumgebung.
	// -------------------------------------------
	
	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		// Without a colour, the graphics context's current colour is used; the colour set here is
		// not reset afterwards.
		if (mFarbe != null)
			grafik.setColor(mFarbe);
		
		grafik.fillRect(mKoord.x, mKoord.y, mAusdehnung.width, mAusdehnung.height);
		
		mIstSichtbar = true;
	}
	
} // end of class

/* ============================================================================
 * end of Rechteck.java
 * ============================================================================
 */
