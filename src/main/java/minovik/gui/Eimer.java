package minovik.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;

/* ============================================================================
 * Klasse Eimer
 * ----------------------------------------------------------------------------
 * Ein Eimer, der in sein Grafikfenster eingepasst wird und leer oder
 * gefüllt gezeigt, animiert gefüllt oder geleert werden kann. Die Füllung
 * zeichnen die Unterklassen.
 * ============================================================================
 */
public abstract class Eimer extends TransGrafik
{
	// Objektdaten

	/**
	 * The bucket in its own view: a trapezoid open at the top, wider at the rim than at the
	 * bottom. berechnenTransMatrix fits this view centred into the window.
	 */
	protected final static Dimension ANSICHT = new Dimension(100, 100);
	protected final static Point[] KONTUR = { new Point(10, 10), new Point(25, 90),
											new Point(75, 90), new Point(90, 10) };

	protected final static Color INNEN_FARBE = Color.white;

	/**
	 * The filling rises or sinks in this many steps over the animation time.
	 */
	public final static int SCHRITTE = 20;

	protected boolean mGefuellt = false;

	/**
	 * Animation time in milliseconds, 0 for none. The animation runs from mAnimStart on, and
	 * mAnimFaden, the thread that asked for it, plays it through.
	 */
	protected int mAnimZeit = 0;
	protected long mAnimStart = 0;
	protected Thread mAnimFaden = null;

	// -------------------------------------------
	// Zeichnet den Eimer, während der Animations-
	// zeit schrittweise.
	// -------------------------------------------

	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		Point[] kontur = this.berechnenTransPunkte(KONTUR, this.berechnenTransMatrix(grafikFenster, ANSICHT));
		int schritt = this.berechnenSchritt();

		// A redraw by another thread, such as AWT's, shows the step reached so far and returns,
		// so it neither blocks that thread nor plays the animation where it cannot be seen.
		while (schritt < SCHRITTE && Thread.currentThread() == mAnimFaden)
		{
			this.zeichnenEimer(grafik, kontur, mGefuellt ? schritt : SCHRITTE - schritt);
			Toolkit.getDefaultToolkit().sync();

			try
			{
				Thread.sleep(mAnimZeit / SCHRITTE);
			}
			catch (InterruptedException e)
			{
			}

			schritt = this.berechnenSchritt();
		}

		this.zeichnenEimer(grafik, kontur, mGefuellt ? schritt : SCHRITTE - schritt);

		mIstSichtbar = true;
	}

	// -------------------------------------------
	// Schritt der Animation zur Zeit, SCHRITTE
	// nach ihrem Ende.
	// -------------------------------------------

	protected int berechnenSchritt()
	{
		// Read once: another thread may set the time to 0 between the test and the division.
		int animZeit = mAnimZeit;
		long vergangen = System.currentTimeMillis() - mAnimStart;

		// Once the time is over, every drawing shows the end state at once.
		return vergangen < animZeit ? (int) (vergangen * SCHRITTE / animZeit) : SCHRITTE;
	}

	// -------------------------------------------
	// Zeichnet den Eimer mit der Füllung bis zum
	// gegebenen Stand (0 leer, SCHRITTE voll).
	// -------------------------------------------

	protected void zeichnenEimer(Graphics grafik, Point[] kontur, int stand)
	{
		Color farbe = grafik.getColor();
		Polygon innen = new Polygon();

		for (int i=0; i<kontur.length; i++)
			innen.addPoint(kontur[i].x, kontur[i].y);

		// The inside is cleared first, so a sinking filling leaves nothing behind.
		grafik.setColor(INNEN_FARBE);
		grafik.fillPolygon(innen);
		grafik.setColor(farbe);

		if (stand > 0)
		{
			// Only the part below the level is let through to the filling.
			Rectangle rahmen = innen.getBounds();
			int hoehe = rahmen.height * stand / SCHRITTE;
			Shape clip = grafik.getClip();

			grafik.clipRect(rahmen.x, rahmen.y + rahmen.height - hoehe, rahmen.width, hoehe + 1);
			this.erscheinenFuellung(grafik, innen);
			grafik.setClip(clip);
			grafik.setColor(farbe);
		}

		grafik.drawPolyline(innen.xpoints, innen.ypoints, innen.npoints);
	}

	// -------------------------------------------
	// Zeichnet die volle Füllung in das Innere;
	// was über dem Stand liegt, schneidet der
	// Eimer ab.
	// -------------------------------------------

	protected abstract void erscheinenFuellung(Graphics grafik, Polygon innen);

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public void setzenGefuellt(boolean gefuellt)
	{
		mGefuellt = gefuellt;
	}

	public void setzenAnimZeit(int animZeit)
	{
		mAnimZeit = animZeit;
		mAnimStart = System.currentTimeMillis();
		mAnimFaden = Thread.currentThread();
	}

} // end of class

/* ============================================================================
 * end of Eimer.java
 * ============================================================================
 */
