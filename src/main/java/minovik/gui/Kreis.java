package minovik.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse Kreis
 * ----------------------------------------------------------------------------
 * Der größte Kreis, der mittig in das Grafikfenster passt.
 * ============================================================================
 */
public class Kreis extends Grafik
{
	// Objektdaten

	public static final Color STANDARD_FARBE = Color.blue;

	protected Color mFarbe = STANDARD_FARBE;

	/**
	 * true draws only the outline, false the solid circle.
	 */
	protected boolean mTransparent = true;

	// -------------------------------------------
	// Konstruktor
	// -------------------------------------------

	public Kreis()
	{
	}

	// -------------------------------------------
	// Zeichnet die grafische Repräsentation des
	// Objektes unabhängig von der grafischen
	// Ausgabeumgebung.
	// -------------------------------------------

	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		// The diameter is the shorter side less one pixel, so the outline stays inside the
		// window; the circle is centred along the longer side.
		int durchmesser = Math.min(grafikFenster.width, grafikFenster.height) - 1;
		int x = grafikFenster.x + (grafikFenster.width - durchmesser) / 2;
		int y = grafikFenster.y + (grafikFenster.height - durchmesser) / 2;

		grafik.setColor(mFarbe);

		if (mTransparent)
			grafik.drawOval(x, y, durchmesser, durchmesser);
		else
			grafik.fillOval(x, y, durchmesser, durchmesser);

		mIstSichtbar = true;
	}

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public void setzenTransparent(boolean transparent)
	{
		mTransparent = transparent;
	}

	public void setzenFarbenStandard(Color farbe)
	{
		mFarbe = farbe;
	}

} // end of class

/* ============================================================================
 * end of Kreis.java
 * ============================================================================
 */
