/*
 * Wraps a XOM Text node so B4A code can create text content and read its value or its XML form.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Text;

@BA.ShortName("XOMText")
public class XOMText 
extends AbsObjectWrapper<Text> {

	/*
	 * Constructors
	 */
	public XOMText() {
	}

	public XOMText(String Data) {
		setObject(new Text(Data));
	}

	/**
	 * Stores a new Text built from Original rather than Original itself, so the wrapper holds a
	 * separate node; Initialize(Text) does the same.
	 */
	public XOMText(Text Original) {
		setObject(new Text(Original));
	}

	/*
	 * Public methods
	 */
	public XOMNode Copy() {
		return new XOMNode(getObject().copy());
	}

	public XOMNode GetChild(int Index) {
		return new XOMNode(getObject().getChild(Index));
	}

	public int getChildCount() {
		return getObject().getChildCount();
	}

	public String getValue() {
		return getObject().getValue();
	}

	public void Initialize(String Data) {
		setObject(new Text(Data));
	}

	public void Initialize(Text Original) {
		setObject(new Text(Original));
	}

	public String ToString() {
		return getObject().toString();
	}

	public String ToXML() {
		return getObject().toXML();
	}
}
