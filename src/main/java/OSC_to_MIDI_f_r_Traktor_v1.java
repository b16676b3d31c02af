import controlP5.ControlP5;

import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

import processing.core.PApplet;

import promidi.MidiIO;
import promidi.MidiOut;
import promidi.Note;

/* 
OSC to MIDI Tool for Traktor v1.0 
you can trigger any MIDI device (software or hardware) with NI Traktor Beat via OSC

1. make sure OSC in Traktor is sent to :
Host: 127.0.0.1 Port: 12000 

2. select MIDI output by setting its number in the textfield
*/

public class OSC_to_MIDI_f_r_Traktor_v1 extends PApplet {

	ControlP5 controlP5;

	OscP5 oscP5;
	NetAddress myRemoteLocation;

	MidiIO midiIO;
	MidiOut midiOut;
	Note note;
	public String textValue = "";
	int myColorBackground = color(0, 0, 0); 
	public int typed;
	public int output;
	public int i;

	public void setup() {
		frameRate(4);
		smooth();
		size(500,500);

		controlP5 = new ControlP5(this);

		oscP5 = new OscP5(this, "127.0.0.1", 12000);
		myRemoteLocation = new NetAddress("127.0.0.1", 12000);
		midiIO = MidiIO.getInstance(this);


		textValue = "1";
		textFont(loadFont("Georgia-Bold-48.vlw"), 15);
		for (int i = 0; i < midiIO.numberOfOutputDevices(); i++) {
			println("output " + nf(i, 2) + ": " + midiIO.getOutputDeviceName(i));
		}
		// ControlP5 links this textfield by name to the textValue field and method, so submitting
		// text runs textValue.
		controlP5.addTextfield("textValue", 10, 465, 40, 20);

		textValue("1");
	}
	public void draw() {
	}


	public void textValue(String theText) {
		background(0);
		fill(100);
		for (int i = 0; i < midiIO.numberOfOutputDevices(); i++) {
			// Rows sit 15 px apart from y=20, the same spacing the X marker uses.
			text("output " + nf(i, 2) + " : " + midiIO.getOutputDeviceName(i), 20, 20 + (15 * i));
		}
		fill(255);
		text("Sam`s OSC to MIDI Tool f\u00FCr Traktor v1.0", 130, 480);
		println("textValue : " + theText);
		// the typed text is read as hex; map it back to a consecutive device number
		typed = unhex(theText);
		// Example: "12" gives unhex 18, which falls in 16..25 and maps to 12. "31" gives 49, which
		// maps to 31. Any value outside these bands falls back to device 0.
		if (typed < 10){
			output = typed;
		}else if (typed > 15 && typed < 26){
			output = typed - 6;
		}else if (typed > 31 && typed < 42){
			output = typed - 12;
		}else if (typed > 47 && typed < 58){
			output = typed - 18;
		}else{
			output = 0;	
		}

		fill(100);
		text("X",5,20 +(15 * output));

		// Takes MIDI channel 0 on this output.
		midiOut = midiIO.getMidiOut(0, output);
	}


	public void oscEvent(OscMessage theOscMessage) {
		// Check the address pattern of the received OscMessage.
		if(theOscMessage.checkAddrPattern("/Traktor.Deck0.Beat")) { 
			println(" typetag: "+theOscMessage.typetag());
			println(" addrpattern: "+theOscMessage.addrPattern());
			// theOscMessage.arguments() is an Object array
			println(" float: "+theOscMessage.get(0).floatValue());

			// Only positive float values send a note.
			if (theOscMessage.get(0).floatValue() > 0){
				println("BEAT--------------------------------------------------------");  
				// Pitch 64, velocity 127, length 25.
				note = new Note(64, 127, 25);
				midiOut.sendNote(note);  
				// highlight the selected output
				fill(255);
				text("X",5,20 +(15 * output));
			}
		}
		// Deck 1 sends the same note to the same output as deck 0.
		if(theOscMessage.checkAddrPattern("/Traktor.Deck1.Beat")) { 
			println(" typetag: "+theOscMessage.typetag());
			println(" addrpattern: "+theOscMessage.addrPattern());
			println(" float: "+theOscMessage.get(0).floatValue());
			if (theOscMessage.get(0).floatValue() > 0){
				println("BEAT--------------------------------------------------------");  
				note = new Note(64, 127, 25);
				midiOut.sendNote(note); 
				// highlight the selected output
				fill(255);
				text("X",5,20 +(15 * output));
			}
		}

	}

	public static void main(String args[]) {
		PApplet.main(new String[] { "OSC_to_MIDI_f_r_Traktor_v1" });
	}
}
