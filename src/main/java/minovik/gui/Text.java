package minovik.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Objects;

/* ============================================================================
 * Klasse Text
 * ============================================================================
 */
public class Text extends Punkt
{
	// Objektdaten

	protected String mText = "";
	
	protected Color mHintergrund = null;
	
	/**
	 * Padding added on every side of the text to form the background rectangle.
	 */
	protected final static int SEITENRAND = 5; // in Pixeln
	
	protected Rectangle mRechteckTxt = new Rectangle();
	protected Rectangle mRechteckHg = new Rectangle();
	
	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------

	public Text()
	{
		super(0, 0);
	}

	public Text(int x, int y)
	{
		super(x, y);
	}

	public Text(String txt)
	{
		super(0, 0);
		mText = txt;
	}

	public Text(int x, int y, String txt)
	{
		super(x, y);
		mText = txt;
	}

    
	public Text(String txt, Color hintergrund, Color farbe)
	{
		super(0, 0, farbe);
		mText = txt;
		mHintergrund = hintergrund;
	}

	public Text(int x, int y, String txt, Color hintergrund, Color farbe)
	{
		super(x, y, farbe);
		mText = txt;
		mHintergrund = hintergrund;
	}
	
	// -------------------------------------------
	// Zeichnet die grafische Repräsentation des 
	// Objektes unabhängig von der grafischen 
	// Ausgabeumgebung.
	// -------------------------------------------
	
	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		// A null text draws nothing and leaves mIstSichtbar unchanged.
		if (mText != null)
		{
			// Sizes are measured again on every draw with the current font, so a font set just
			// before drawing, as in SprungText, is honoured.
			this.berechnenMasse(grafik);
			this.erscheinen(grafik);
		}
	}
	
	protected void erscheinen(Graphics grafik)
	{
		// The colour is saved and restored, so the background and text colours do not carry over
		// into later drawing.
		Color zwischenSpeicher = grafik.getColor();

		if (mHintergrund != null)
		{
			grafik.setColor(mHintergrund);
			grafik.fillRect(mRechteckHg.x, mRechteckHg.y, mRechteckHg.width, mRechteckHg.height);
			grafik.setColor(zwischenSpeicher);
		}
		
		if (mFarbe != null)
			grafik.setColor(mFarbe);
		
		// The box top is mKoord.y minus the max ascent, and the ascent is added back here, so the
		// baseline falls exactly on mKoord.y.
		grafik.drawString(mText, mRechteckTxt.x, mRechteckTxt.y + grafik.getFontMetrics().getMaxAscent());

		grafik.setColor(zwischenSpeicher);
		
		mIstSichtbar = true;
	}

	// -------------------------------------------
	// Berechnet die Maße des Text- und des
	// Hintergrundrechteckes.
	// -------------------------------------------
	
	protected void berechnenMasse(Graphics grafik)
	{
		mRechteckTxt.width = grafik.getFontMetrics().stringWidth(mText);
		mRechteckTxt.height = grafik.getFontMetrics().getMaxDescent() + grafik.getFontMetrics().getMaxAscent();

		mRechteckTxt.x = mKoord.x;
		mRechteckTxt.y = mKoord.y - grafik.getFontMetrics().getMaxAscent();

		// Example: text 80 x 20 at box (x, top) gives a background of 90 x 30 at (x-5, top-5).
		mRechteckHg.width = mRechteckTxt.width + 2 * SEITENRAND;
		mRechteckHg.height = mRechteckTxt.height + 2 * SEITENRAND;
		mRechteckHg.x = mRechteckTxt.x - SEITENRAND;
		mRechteckHg.y = mRechteckTxt.y - SEITENRAND;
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
				// Equal only for the same runtime class, text and position; a null text equals only
				// a null text. Colours and background are ignored.
				if( obj.getClass().getName().equals(this.getClass().getName()) &&
					Objects.equals(((Text) obj).holenText(), mText) &&
					((Text) obj).holenKoord().equals(mKoord) )
					resultat = true;
			}
			catch (ClassCastException e) 
			{
			}
		}

		return resultat;
	}
	
	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------
 
	public String holenText()
	{
		// Returns a copy, or null for a null text, since new String(null) would throw a
		// NullPointerException.
		return mText == null ? null : new String(mText);
	}
	
	public void setzenText(String text)
	{
		mText = text;
	}
	
} // end of class

/* ============================================================================
 * end of Text.java
 * ============================================================================
 */
