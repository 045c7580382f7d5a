/*
 * Wraps a XOM ProcessingInstruction so B4A code can read and change its target and its data value,
 * and render it as text or XML.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.ProcessingInstruction;

@BA.ShortName("XOMProcessingInstruction")
public class XOMProcessingInstruction 
extends AbsObjectWrapper<ProcessingInstruction> {

	/*
	 * Constructors
	 */
	public XOMProcessingInstruction() {
	}

	public XOMProcessingInstruction(ProcessingInstruction Object) {
		setObject(Object);
	}

	/*
	 * Public methods
	 */
	public XOMNode Copy() {
		// The copy comes back as a general XOMNode, not as an XOMProcessingInstruction, so only
		// node-level calls are available on it.
		return new XOMNode(getObject().copy());
	}

	public String getTarget() {
		return getObject().getTarget();
	}

	public String getValue() {
		return getObject().getValue();
	}

	public void setTarget(String Target) {
		getObject().setTarget(Target);
	}

	public void setValue(String Value) {
		getObject().setValue(Value);
	}

	public String ToString() {
		return getObject().toString();
	}

	public String ToXML() {
		return getObject().toXML();
	}
}
