package minovik.gui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse ZeichenEimer
 * ----------------------------------------------------------------------------
 * Ein Eimer, dessen Füllung ein groß gezeichnetes Zeichen ist.
 * ============================================================================
 */
public class ZeichenEimer extends Eimer
{
	// Objektdaten

	/**
	 * The character's height as a share of the inside's height.
	 */
	public final static double GROESSEN_FAKTOR = 0.8;

	protected char mFuellung = ' ';

	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------

	public ZeichenEimer()
	{
	}

	public ZeichenEimer(char fuellung)
	{
		mFuellung = fuellung;
	}

	// -------------------------------------------
	// Zeichnet das Zeichen mittig in das Innere.
	// -------------------------------------------

	protected void erscheinenFuellung(Graphics grafik, Polygon innen)
	{
		Font zwischenSpeicher = grafik.getFont();
		Rectangle rahmen = innen.getBounds();
		String zeichen = String.valueOf(mFuellung);

		grafik.setFont(new Font(zwischenSpeicher.getName(), Font.BOLD,
								(int) (rahmen.height * GROESSEN_FAKTOR)));

		FontMetrics metrik = grafik.getFontMetrics();

		grafik.drawString(zeichen,
						rahmen.x + (rahmen.width - metrik.stringWidth(zeichen)) / 2,
						rahmen.y + (rahmen.height + metrik.getAscent() - metrik.getDescent()) / 2);

		grafik.setFont(zwischenSpeicher);
	}

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public void setzenFuellung(char fuellung)
	{
		mFuellung = fuellung;
	}

} // end of class

/* ============================================================================
 * end of ZeichenEimer.java
 * ============================================================================
 */
