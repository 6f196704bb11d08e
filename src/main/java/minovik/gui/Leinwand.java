package minovik.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;

/* ============================================================================
 * Klasse Leinwand
 * ----------------------------------------------------------------------------
 * Die Zeichenfläche des Rahmens. Sie hält die Bereich-Zeichnung-Verbünde
 * in der Reihenfolge, in der sie gezeichnet werden.
 * ============================================================================
 */
public class Leinwand extends Canvas
{
	// Programmdaten und -elemente

	/**
	 * Used from the program's thread and from AWT's, so every access holds its lock.
	 */
	protected ArrayList<BZVerbund> mVerbuende = new ArrayList<BZVerbund>();

	// Objektdaten

	private final static Color VORDERGRUND = Color.black;
	private final static Color HINTERGRUND = Color.white;

	// -------------------------------------------
	// Konstruktor, die Leinwand gehört zum
	// gegebenen Rahmen
	// -------------------------------------------

	public Leinwand(Frame rahmen)
	{
		// The colours are set here, so they can be read before the frame is shown.
		this.setForeground(VORDERGRUND);
		this.setBackground(HINTERGRUND);
	}

	// -------------------------------------------
	// Verwaltung der Verbünde
	// -------------------------------------------

	public BZVerbund existieren(BZVerbund verbund)
	{
		BZVerbund resultat = null;

		synchronized (mVerbuende)
		{
			for (BZVerbund eintrag : mVerbuende)
				if (eintrag.equals(verbund))
					resultat = eintrag;
		}

		return resultat;
	}

	public void addieren(BZVerbund verbund)
	{
		synchronized (mVerbuende)
		{
			mVerbuende.add(verbund);
		}
	}

	public void loeschen(BZVerbund verbund)
	{
		synchronized (mVerbuende)
		{
			mVerbuende.remove(verbund);
		}
	}

	// -------------------------------------------
	// Der Verbund wird an das Ende gestellt und
	// damit zuletzt, also obenauf gezeichnet.
	// -------------------------------------------

	public void zeichnenZuletzt(BZVerbund verbund)
	{
		synchronized (mVerbuende)
		{
			if (mVerbuende.remove(verbund))
				mVerbuende.add(verbund);
		}
	}

	// -------------------------------------------
	// Zeichnet die ganze Leinwand sofort im
	// aufrufenden Faden und wartet danach.
	// -------------------------------------------

	public void auffrischen(int warteZeit)
	{
		Graphics grafik = this.isShowing() ? this.getGraphics() : null;

		// Drawing here rather than through repaint means an Eimer's animation has played
		// before this call returns.
		if (grafik != null)
		{
			this.paint(grafik);
			grafik.dispose();
		}

		try
		{
			Thread.sleep(warteZeit);
		}
		catch (InterruptedException e)
		{
		}
	}

	// -------------------------------------------
	// Zeichnet alle Verbünde in der Reihenfolge
	// der Liste.
	// -------------------------------------------

	public void paint(Graphics grafik)
	{
		Dimension groesse = this.getSize();
		BZVerbund[] verbuende = null;

		// A copy is drawn, so the lock is not held while an Eimer animates.
		synchronized (mVerbuende)
		{
			verbuende = mVerbuende.toArray(new BZVerbund[mVerbuende.size()]);
		}

		grafik.setColor(this.getBackground());
		grafik.fillRect(0, 0, groesse.width, groesse.height);

		for (int i=0; i<verbuende.length; i++)
		{
			// Each drawing starts in the foreground colour, whatever the one before left.
			grafik.setColor(this.getForeground());

			if (verbuende[i].Bereich != null)
			{
				verbuende[i].Bereich.aktualisieren(groesse);
				verbuende[i].Zeichnung.zeichnen(grafik, verbuende[i].Bereich);
			}
			else
				verbuende[i].Zeichnung.zeichnen(grafik, new Rectangle(groesse));
		}

		// The window system may hold back drawing commands; this shows the whole picture now.
		Toolkit.getDefaultToolkit().sync();
	}

} // end of class

/* ============================================================================
 * end of Leinwand.java
 * ============================================================================
 */
