/*
 * Follows a down from pointer type 3 or 4 until the same pointer moves beyond config().slop(). It
 * gives up if the pointer lifts or is consumed, if pressTimeout passes, or if an event of type 2
 * arrives. After a move, an unfocused target requests focus for the first FocusableNode in its
 * node, its delegates or its subtree. Then onSlopExceeded runs, and that pointer's changes are
 * consumed until it is released.
 */
package unnamed

internal fun stylusGesture(target: StylusGestureNode): suspend PointerScope.() -> Unit = gesture@{
    val down = awaitFirstPress(true, PointerPass.Initial)
    // Only pointer types 3 and 4 start this gesture.
    if (down.id != 3 && down.id != 4) return@gesture
    val position = down.path
    // position packs x as float bits in its high 32 bits and y in its low 32 bits, while
    // boundsSize packs width and height as ints the same way; for example, with width 100, a down
    // at x 120 is out of bounds.
    val x = Float.fromBits((position shr 32).toInt())
    val inBounds = x >= 0f && x < (owner.boundsSize shr 32).toInt() &&
        Float.fromBits((position and 0xffffffffL).toInt()) >= 0f &&
        Float.fromBits((position and 0xffffffffL).toInt()) < (0xffffffffL and owner.boundsSize).toInt()
    // An unfocused target pressed outside its bounds watches the Main pass; in every other case
    // the Initial pass is watched.
    val pass = if (!target.isFocused && !inBounds) PointerPass.Main else PointerPass.Initial
    var event = awaitEvent(pass)
    var moved: NavKeyFragmentModule? = null
    while (true) {
        var match: NavKeyFragmentModule? = null
        val changes = event.changes
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (!change.isConsumed() && change.pointerId == down.pointerId && change.pressed) {
                match = change
                break
            }
        }
        if (match == null || match.value - down.value >= config().pressTimeout() || event.type == 2) {
            break
        }
        // Only a distance strictly above slop counts as a move; an equal distance does not, and
        // the loop then waits for the next event on the same pass.
        if (WindowOrientation.distance(WindowOrientation.data(match.path, down.path)) > config().slop()) {
            moved = match
            break
        }
        event = awaitEvent(pass)
    }
    if (moved == null) return@gesture
    if (!target.isFocused) {
        // Request focus on the first focusable node in this node, its delegates or its subtree.
        var self: UiNode? = target.node
        var delegates: NodeStack<UiNode>? = null
        // self walks the node and its delegates first, and once self becomes null, the subtree is
        // searched instead.
        search@ while (true) {
            if (self == null) {
                // The subtree search needs target.node to be attached; otherwise illegalState is
                // called before any child is read.
                if (!target.node.isAttached) {
                    illegalState("visitChildren called on an unattached node")
                }
                // branches works as a stack, so the most recently added node is visited next,
                // which gives a depth-first walk.
                val branches = NodeStack(arrayOfNulls<UiNode>(16))
                val root = target.node
                val firstChild = root.child
                if (firstChild == null) {
                    addChildren(branches, root)
                } else {
                    branches.add(firstChild)
                }
                branch@ while (branches.size != 0) {
                    val popped = branches.removeAt(branches.size - 1)
                    // When popped's childKindSet lacks bit 0x400, its child chain is skipped and
                    // addChildren pushes its children instead.
                    if ((popped.childKindSet and 0x400) == 0) {
                        addChildren(branches, popped)
                        continue@branch
                    }
                    var current: UiNode? = popped
                    while (current != null) {
                        // The first node on the chain with bit 0x400 is searched through its
                        // delegates; if none of them is focusable, the walk moves on to the next
                        // branch rather than further down this chain.
                        if ((current.kindSet and 0x400) != 0) {
                            var nested: NodeStack<UiNode>? = null
                            while (current != null) {
                                if (current is FocusableNode) {
                                    FocusableNode.requestFocus(current)
                                    break@search
                                }
                                if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                                    var delegate = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            // A single matching delegate is followed directly;
                                            // from the second match on, the current node and each
                                            // further delegate go onto the nested stack.
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (nested == null) {
                                                    nested = NodeStack(arrayOfNulls<UiNode>(16))
                                                }
                                                if (current != null) {
                                                    nested.add(current)
                                                    current = null
                                                }
                                                nested.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) continue
                                }
                                current = pop(nested)
                            }
                            continue@branch
                        }
                        current = current.child
                    }
                }
                break@search
            }
            val candidate: UiNode = self
            if (candidate is FocusableNode) {
                FocusableNode.requestFocus(candidate)
                break@search
            }
            // Same delegate rule as the subtree search: exactly one matching delegate is followed
            // with continue@search, and otherwise the next candidate comes from pop(delegates).
            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingUiNode) {
                var delegate = candidate.firstDelegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                        count++
                        if (count == 1) {
                            self = delegate
                        } else {
                            if (delegates == null) {
                                delegates = NodeStack(arrayOfNulls<UiNode>(16))
                            }
                            if (self != null) {
                                delegates.add(self)
                                self = null
                            }
                            delegates.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) continue@search
            }
            self = pop(delegates)
        }
    }
    target.onSlopExceeded()
    moved.consume()
    while (true) {
        val next = awaitEvent(PointerPass.Initial)
        var match: NavKeyFragmentModule? = null
        val changes = next.changes
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (!change.isConsumed() && change.pointerId == down.pointerId && change.pressed) {
                match = change
                break
            }
        }
        // The loop ends at the first event with no unconsumed, pressed change for this pointer,
        // for example when it is released.
        if (match == null) break
        match.consume()
    }
}
