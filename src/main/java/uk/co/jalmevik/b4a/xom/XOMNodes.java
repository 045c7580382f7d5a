/*
 * Wraps a XOM Nodes list, the type Query returns, so B4A code can read, add, insert and remove
 * nodes by index. Additions take raw XOM nodes, while reads and removals hand back new XOMNode
 * wrappers.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Node;
import nu.xom.Nodes;

@BA.ShortName("XOMNodes")
public class XOMNodes extends AbsObjectWrapper<Nodes> {
	public XOMNodes() {
	}

	@SuppressWarnings("hiding")
    public XOMNodes(Nodes Object) {
		setObject(Object);
	}

	public void AppendNode(Node Node) {
		getObject().append(Node);
	}

	public boolean ContainsNode(Node Node) {
		return getObject().contains(Node);
	}

	public XOMNode GetNode(int Index) {
		return new XOMNode(getObject().get(Index));
	}

	/**
	 * The no-argument constructor sets no list, so one of the Initialize forms has to run before
	 * any list method is used.
	 */
	public void Initialize() {
		setObject(new Nodes());
	}

	public void Initialize(Node Node) {
		setObject(new Nodes(Node));
	}

	public void InsertNode(Node Node, int Index) {
		getObject().insert(Node, Index);
	}

	public XOMNode RemoveNode(int Index) {
		return new XOMNode(getObject().remove(Index));
	}

	public int Size() {
		return getObject().size();
	}
}
