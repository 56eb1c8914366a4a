// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public class Event<T> {
	final List<T> handlers = new ArrayList<>();
	final T invoker;

	public Event(Function<List<T>, T> combine) { invoker = combine.apply(handlers); }
	public void register(T handler) { handlers.add(handler); }
	public T invoker() { return invoker; }
}
