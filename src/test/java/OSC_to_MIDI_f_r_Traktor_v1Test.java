/*
 * Drives one running sketch, started once in the static block and shared by both tests, from
 * outside its thread. type posts each character plus a newline as key events and waits for frames
 * to pass. beat clears the sketch's note, sends a Beat OSC message to loopback port 12000, and
 * sleeps so the listener can answer.
 */
import static org.junit.Assert.*;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.transport.OSCPortOut;
import java.net.InetAddress;
import java.util.List;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;

public class OSC_to_MIDI_f_r_Traktor_v1Test {

	static OSC_to_MIDI_f_r_Traktor_v1 sketch = new OSC_to_MIDI_f_r_Traktor_v1();

	static {
		PApplet.runSketch(new String[] { "OSC_to_MIDI_f_r_Traktor_v1" }, sketch);
	}

	static void type(String theText) throws Exception {
		for (char k : (theText + "\n").toCharArray()) {
			sketch.postEvent(new KeyEvent(null, 0, KeyEvent.TYPE, 0, k, 0));
		}
		// Posted events are handled on the sketch's frame loop, so waiting two frames lets them
		// take effect before the test asserts.
		for (int frame = sketch.frameCount + 2; sketch.frameCount < frame;) {
			Thread.sleep(50);
		}
	}

	static void beat(String theDeck, float theValue) throws Exception {
		sketch.note = null;
		new OSCPortOut(InetAddress.getLoopbackAddress(), 12000).send(new OSCMessage("/Traktor." + theDeck + ".Beat", List.of(theValue)));
		Thread.sleep(300);
	}

	@Test
	public void selectsTheOutputOfTheTypedHexBand() throws Exception {
		type("");
		assertNotNull(sketch.midiOut);
		sketch.midiOut = null;
		for (int output : new int[] { 1, 12, 20, 30 }) {
			type("" + output);
			assertEquals(output, sketch.output);
		}
		assertNotNull(sketch.midiOut);
		type("a");
		assertEquals(0, sketch.output);
	}

	@Test
	public void positiveBeatsOfEitherDeckSendANote() throws Exception {
		type("1");
		beat("Deck0", 1);
		assertNotNull(sketch.note);
		beat("Deck1", 1);
		assertNotNull(sketch.note);
		beat("Deck0", 0);
		assertNull(sketch.note);
	}
}
