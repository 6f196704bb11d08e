package minovik.gui;

/* ============================================================================
 * Synchronisiert eine Produzenten- mit einer
 * Konsumentenklasse
 * ============================================================================
 */
public class Synchronisierer
{
	/**
	 * A one-slot buffer: mVerfuegbar is true exactly while a message is waiting to be taken.
	 */
	private String mNachricht = null;
	private boolean mVerfuegbar = false;

	// --------------------------------------------------------
	// Synchronisierer bereit, dann Nachricht holen, sonst warten
	// Danach Synchronisierer bereit für einen Setz-Befehl machen
	// --------------------------------------------------------

	public synchronized String holen()
	{
		// The condition is re-checked after every wake-up. An interrupt is swallowed, so the
		// caller keeps waiting.
		while (mVerfuegbar == false)
		{
			try
			{
				wait();
			}
			catch (InterruptedException e) 
			{
			}
		}
		
		mVerfuegbar = false;
		// Wakes any setzen() that is waiting for the slot to be emptied.
		notifyAll();
		
		return mNachricht;
	}

	// --------------------------------------------------------
	// Synchronisierer für die Annahme einer Nachricht bereit,
	// dann setzen und weitergeben, sonst warten
	// Danach Synchronisierer für einen Holen-Befehl bereit machen
	// --------------------------------------------------------

	public synchronized void setzen(String nachricht)
	{
		// Blocks until the previous message has been taken, so no message is ever overwritten. A
		// null message is passed on like any other.
		while (mVerfuegbar == true)
		{
			try
			{
				wait();
			}
			catch (InterruptedException e) 
			{
			}
		}
		
		mNachricht = nachricht;
		mVerfuegbar = true;
		notifyAll();
	}

} // end of class

/* ============================================================================
 * end of Synchronisierer.java
 * ============================================================================
 */
