package minovik.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Objects;

/* ============================================================================
 * Klasse SprungText
 * ============================================================================
 */
public class SprungText extends Text implements Runnable
{	
	// Programmdaten und -elemente

	protected Thread mAnimFaden = null;
	
	// Objektdaten
	
	public final static int SCHLAFDAUER = 1000; // in Millisekunden
	
	/**
	 * Set on the first draw and by run() on every tick; cleared once a new font, colour and
	 * position have been chosen.
	 */
	protected boolean mNeuePosition;
	protected long mStartZeit;
	protected Font mAktuellerSchriftsatz;
	
	/**
	 * Font size is MIN_GROESSE + random * MAX_DIFF, truncated to int, so it ranges from 25 to 114.
	 */
	public final static double MAX_DIFF = 96.0 - 6.0;
	public final static double MIN_GROESSE = 25.0;
	
	/**
	 * The number of offset copies is the font size times this factor, so size 40 gives 6 copies.
	 */
	public final static double TIEFEN_FAKTOR = 0.15;
	/**
	 * If the brightened colour has all three components above this value, the copies are drawn
	 * darker instead.
	 */
	public final static int MAX_RGB_KOMP = 200;
	/**
	 * Raising the random value to this power pushes x toward the left edge: 0.5 becomes about 0.18
	 * of the width.
	 */
	public final static double POS_KORR = 2.5;
	
	protected Farbe mZufallsFarbe = new Farbe(0);
    protected Canvas mLeinwand = null;
    
	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------
		
	public SprungText(Canvas leinwand)
	{
		super();
		mLeinwand = leinwand;
	}
	
	public SprungText(Canvas leinwand, String text)
	{
		super(text);
		mLeinwand = leinwand;
	}
	
	// -------------------------------------------
	// Text zeichnen
	// -------------------------------------------

	public void zeichnen(Graphics grafik, Rectangle grafikFenster)
	{
		if (grafik != null && grafikFenster != null && mLeinwand != null && mSollSichtbar)
		{
			// Neuerzeugen und Starten des Threads bei der ersten Ausgabe.
          	
			if (mAnimFaden == null)
			{
				// The thread is started lazily on the first visible draw. run() sets the field
				// back to null when it stops, so a later draw starts a new thread.
				mAnimFaden = new Thread(this);
				mAnimFaden.start();
				mNeuePosition = true;
			}

			// Text in Animation ausgeben
			
			this.erscheinen(grafik, grafikFenster);
		}
	}
	
	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		// Alte Schriftart erfragen, damit sie später wiederhergestellt
		// werden kann.
		
		Font zwischenSpeicher = grafik.getFont();
		
		// Bei Bedarf neue Schriftart, -größe und -position erzeugen.

		if (mNeuePosition)
		{
			mNeuePosition = false; 
			
			this.mFarbe = mZufallsFarbe.holenNaechste();
			
			mAktuellerSchriftsatz = new Font(zwischenSpeicher.getName(), 
											zwischenSpeicher.getStyle(), 
											(int) (Math.random() * MAX_DIFF + MIN_GROESSE));
		
			this.setzen( (int) (Math.pow(Math.random(), POS_KORR) * grafikFenster.width) + grafikFenster.x,
						(int) (Math.random() * grafikFenster.height) + grafikFenster.y );
		} // end if

		// Farbe und Schriftart auswählen

		grafik.setFont(mAktuellerSchriftsatz);

		// The brighter or darker colour is used only for the offset copies. The original colour is
		// restored before the front copy is drawn.
		Color aktuelleFarbe = this.mFarbe;
		
		this.mFarbe = aktuelleFarbe.brighter();
		
		if ( (this.mFarbe.getRed() > MAX_RGB_KOMP) && 
			(this.mFarbe.getBlue() > MAX_RGB_KOMP) && 
			(this.mFarbe.getGreen() > MAX_RGB_KOMP) )
			this.mFarbe = aktuelleFarbe.darker();			
	
		Point zwischenKoord = holenKoord();
              
		int offset = (int) (mAktuellerSchriftsatz.getSize() * TIEFEN_FAKTOR);
                
        // Copies are drawn from the farthest offset inward, each one step up and to the right. The
        // front copy at the real position is drawn last so it lies on top.
        for (int i=offset; i>0; i--)
        {
        	this.setzen(zwischenKoord.x + i, zwischenKoord.y - i);
			super.erscheinen(grafik, grafikFenster);		
		} // end for
                   
		this.mFarbe = aktuelleFarbe;

		// Restores the stored position, so drawing leaves the coordinate unchanged.
		this.setzen(zwischenKoord.x, zwischenKoord.y);
		super.erscheinen(grafik, grafikFenster);
		
		// Schriftart wiederherstellen
		
		grafik.setFont(zwischenSpeicher);
	}
	
	// -------------------------------------------
	// Animationssteuerung mit Signal aller
	// SCHLAFDAUER Millisekunden
	// -------------------------------------------

	public void run()
	{
		boolean angehalten = false;
		
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
		
		mStartZeit = System.currentTimeMillis();
		
		// The loop ends as soon as mAnimFaden no longer refers to this thread, or once visibility
		// has been withdrawn.
		while (Thread.currentThread() == mAnimFaden && !angehalten)
		{
			try
			{
				// Wake-up times are advanced by SCHLAFDAUER from the start time, so delays do
				// not add up. If a tick is already late, the sleep is 0.
				mStartZeit += SCHLAFDAUER;
				Thread.sleep (Math.max( 0, mStartZeit - System.currentTimeMillis() )); 
			} // end try
			catch (InterruptedException e) 
			{
			} // end catch
				
			if (!mSollSichtbar)
			{
				// Clearing the field lets zeichnen() start a fresh thread later.
				mAnimFaden = null;
				angehalten = true;
			}
			else
			{
				mNeuePosition = true;
				mLeinwand.repaint();
			} // end if
		} // end while
	} // end run()
	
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
				// Only the text is compared, a null text equal only to a null text; position, colour
				// and font are ignored.
				if( obj.getClass().getName().equals(this.getClass().getName()) &&
					Objects.equals(((SprungText) obj).holenText(), mText) )
					resultat = true;
			} // end try
			catch (ClassCastException e) 
			{
			} // end catch
		} // end if
		
		return resultat;
	} // end equals()
	
} // end of class

/* ============================================================================
 * end of SprungText.java
 * ============================================================================
 */
