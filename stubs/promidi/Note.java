// proMIDI stand-in: a note, length in milliseconds.
package promidi;

public class Note {

	int pitch, velocity, length;

	public Note(int thePitch, int theVelocity, int theLength) {
		pitch = thePitch;
		velocity = theVelocity;
		length = theLength;
	}
}
