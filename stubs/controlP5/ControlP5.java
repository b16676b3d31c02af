// ControlP5 stand-in: the textfield the sketch adds.
package controlP5;

import processing.core.PApplet;
import processing.event.KeyEvent;

public class ControlP5 {

	PApplet papplet;
	String name;
	String text = "";
	int x, y, w, h;

	public ControlP5(PApplet theApplet) {
		papplet = theApplet;
	}

	public void addTextfield(String theName, int theX, int theY, int theWidth, int theHeight) {
		name = theName;
		x = theX;
		y = theY;
		w = theWidth;
		h = theHeight;
		papplet.registerMethod("draw", this);
		papplet.registerMethod("keyEvent", this);
	}

	public void draw() {
		papplet.fill(0, 45, 90);
		papplet.rect(x, y, w, h);
		papplet.fill(255);
		papplet.text(text, x + 4, y + h - 5);
	}

	/**
	 * Takes every typed key with no focus check, unlike a ControlP5 textfield, which needs focus.
	 */
	public void keyEvent(KeyEvent theEvent) throws Exception {
		char k = theEvent.getKey();
		if (theEvent.getAction() != KeyEvent.TYPE) {
		} else if (k == '\n') {
			String typed = text;
			text = "";
			papplet.getClass().getMethod(name, String.class).invoke(papplet, typed);
		} else if (k == '\b') {
			text = text.replaceAll(".$", "");
		} else {
			text += k;
		}
	}
}
