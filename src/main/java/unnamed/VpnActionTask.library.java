// Out of the build: library bodies (Compose UI and runtime, WorkManager, androidx.collection and others)
// that were merged into VpnActionTask.java. No job of the app reaches them; they are kept here unchanged.

                case 0:
                    /**
                     * Each case casts the two held values, first and second, to the types that
                     * case expects, so a mismatched pair fails with ClassCastException; here the
                     * handler's result is returned unchanged.
                     */
                    return KeyHandler.handleKey((KeyHandler) this.first, (KeyEvent) this.second);

                case 1:
                    BoundsState boundsState = (BoundsState) this.first;
                    SelectionLayer selectionLayer = (SelectionLayer) this.second;
                    FloatAnimator floatAnimator = boundsState.leftAnimator;
                    FloatAnimator floatAnimator2 = boundsState.topAnimator;
                    Float f = boundsState.lastLeft;
                    Float f2 = boundsState.lastTop;
                    /**
                     * Holds the top-axis delta and stays 0 when either the top animator or the
                     * last top value is missing.
                     */
                    float fFloatValue = 0.0f;
                    // This is the movement since the last recorded position. A missing animator or
                    // a missing last value counts as 0. For example, last left 10 and current left
                    // 14 give 4, so the handles are refreshed.
                    float fFloatValue2 = (floatAnimator == null || f == null) ? 0.0f : ((Number) floatAnimator.source.invoke()).floatValue() - f.floatValue();
                    if (floatAnimator2 != null && f2 != null) {
                        fFloatValue = ((Number) floatAnimator2.source.invoke()).floatValue() - f2.floatValue();
                    }
                    // Handle bounds and tracks are refreshed only when either axis moved.
                    if (fFloatValue2 != 0.0f || fFloatValue != 0.0f) {
                        // The slot's index is computed once up front; after the handles are
                        // refreshed it selects the node whose tracks are updated.
                        int iIndexFor = selectionLayer.indexFor(boundsState.slot);
                        // Each anchor lookup takes a fresh snapshot, and a missing node leaves
                        // that handle's bounds as they were.
                        SelectionNode selectionNode = (SelectionNode) selectionLayer.snapshot().get(selectionLayer.startAnchor);
                        if (selectionNode != null) {
                            // If the bounds lookup throws IllegalStateException, that handle keeps
                            // its old bounds and the end handle is still updated.
                            try {
                                AccessibilityHolder accessibilityHolder = selectionLayer.startHandle;
                                if (accessibilityHolder != null) {
                                    Rect rectBoundsOf = selectionLayer.boundsOf(selectionNode);
                                    accessibilityHolder.info.setBoundsInScreen(rectBoundsOf);
                                }
                            } catch (IllegalStateException unused) {
                            }
                        }
                        SelectionNode selectionNode2 = (SelectionNode) selectionLayer.snapshot().get(selectionLayer.endAnchor);
                        if (selectionNode2 != null) {
                            try {
                                AccessibilityHolder accessibilityHolder2 = selectionLayer.endHandle;
                                if (accessibilityHolder2 != null) {
                                    Rect rectBoundsOf2 = selectionLayer.boundsOf(selectionNode2);
                                    accessibilityHolder2.info.setBoundsInScreen(rectBoundsOf2);
                                }
                            } catch (IllegalStateException unused2) {
                            }
                        }
                        // A redraw is requested after both handle bounds have been attempted, even
                        // if both lookups failed.
                        selectionLayer.view.invalidate();
                        SelectionNode selectionNode3 = (SelectionNode) selectionLayer.snapshot().get(iIndexFor);
                        if (selectionNode3 != null) {
                            NodeInfo nodeInfo = selectionNode3.info;
                            if (nodeInfo != null) {
                                ComposeNodeFactory composeNodeFactory = nodeInfo.node;
                                if (composeNodeFactory != null) {
                                    // Only animators that are present are recorded, keyed by the
                                    // slot index, and updateHandles runs only when the node, its
                                    // info and its factory all exist.
                                    if (floatAnimator != null) {
                                        selectionLayer.leftTrack.put(iIndexFor, floatAnimator);
                                    }
                                    if (floatAnimator2 != null) {
                                        selectionLayer.rightTrack.put(iIndexFor, floatAnimator2);
                                    }
                                    selectionLayer.updateHandles(composeNodeFactory);
                                }
                            }
                        }
                    }
                    // The last positions are recorded on every run, moved or not, so the next
                    // delta is measured from here.
                    if (floatAnimator != null) {
                        // The source is invoked again here rather than reusing the reading taken
                        // for the delta, and the result is cast to Float.
                        boundsState.lastLeft = (Float) floatAnimator.source.invoke();
                    }
                    if (floatAnimator2 != null) {
                        boundsState.lastTop = (Float) floatAnimator2.source.invoke();
                    }
                    return Unit.INSTANCE;

                /**
                 * The handler is invoked exactly once, and its result, which may be null, replaces
                 * whatever value the holder had.
                 */
                case 2:
                    ((StateHolder) this.first).value = ((ActionHandler) this.second).invoke();
                    return Unit.INSTANCE;

                /**
                 * The second value is passed through unchanged as the listener's argument.
                 */
                case 3:
                    ((ListenerHolder) this.first).notifyListener(this.second);
                    return Unit.INSTANCE;

                case 5:
                    MeasurePolicyHolder measurePolicyHolder = (MeasurePolicyHolder) this.first;
                    MeasureContext measureContext = (MeasureContext) this.second;
                    /**
                     * The policy measures with the spec from the context's source, the context's
                     * layout direction and the context itself, and the result replaces any earlier
                     * measured value.
                     */
                    measurePolicyHolder.measured = measurePolicyHolder.measurePolicy.measure(measureContext.source.spec(), measureContext.getLayoutDirection(), measureContext);
                    return Unit.INSTANCE;

                case 6:
                    Releaser releaser = (Releaser) this.first;
                    Handle handle = (Handle) this.second;
                    HandleSet handleSet = releaser.pool;
                    // Removal and the emptiness check share the lock, so only the call that
                    // removes the final handle releases the pool. Removing an absent handle
                    // releases nothing.
                    synchronized (handleSet.lock) {
                        // Example: a set holding one handle releases everything when that handle
                        // is removed; a set holding two releases only after the second call.
                        if (handleSet.handles.remove(handle) && handleSet.handles.isEmpty()) {
                            handleSet.releaseAll();
                        }
                    }
                    return Unit.INSTANCE;

                case 7:
                    TextEdit textEdit = (TextEdit) this.first;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;
                    // The state is written only when the selection or the composition differ. An
                    // edit that differs in neither is not stored.
                    if (!TextRange.rangesEqual(textEdit.selection, ((TextEdit) mutableStateHolder.getValue()).selection) || !Equality.areEqual(textEdit.composition, ((TextEdit) mutableStateHolder.getValue()).composition)) {
                        // The whole incoming edit is stored, not only the field that changed.
                        mutableStateHolder.setValue(textEdit);
                    }
                    return Unit.INSTANCE;

                case 8:
                    ActionHandler actionHandler = (ActionHandler) this.first;
                    PositionedElement positionedElement = (PositionedElement) this.second;
                    // A rectangle from the handler wins. Otherwise the element's position is used,
                    // and the result is null when the element has no layout.
                    if (actionHandler != null) {
                        // The handler's result is cast to BoundsRect, so a result of any other
                        // type fails here rather than falling back to the element.
                        BoundsRect boundsRect = (BoundsRect) actionHandler.invoke();
                        if (boundsRect != null) {
                            return boundsRect;
                        }
                    }
                    if (!positionedElement.layoutResult().hasLayout) {
                        positionedElement = null;
                    }
                    /**
                     * The returned value pairs 0L with the element's position converted by
                     * toOffset.
                     */
                    return positionedElement != null ? OffsetFactory.create(0L, ScopeExtensions.toOffset(positionedElement.position)) : null;

                case 9:
                    ((TaskQueueHolder) this.first).queue.add((Task) this.second);
                    return Unit.INSTANCE;

                case 10:
                    ConnectionRecord connectionRecord = (ConnectionRecord) this.first;
                    UUID uuid = (UUID) this.second;
                    TaskQueue taskQueue = connectionRecord.queue;
                    /**
                     * Calling getClass() only makes a null queue fail with NullPointerException
                     * before anything is posted.
                     */
                    taskQueue.getClass();
                    // The task is posted before attach runs.
                    taskQueue.post(new TaskRunner(connectionRecord, uuid, (byte) 13));
                    /**
                     * Attach receives the record's owner, the same queue the task was posted to,
                     * and the config.
                     */
                    Coordinator.attach(connectionRecord.owner, connectionRecord.queue, connectionRecord.config);
                    return Unit.INSTANCE;

                case 11:
                    ComposeSession composeSession = (ComposeSession) this.first;
                    Object obj = this.second;
                    Composer composer = composeSession.composer;
                    SlotTable slotTable = composer.slots;
                    /**
                     * This first reader is used only for the search; collecting opens a reader of
                     * its own.
                     */
                    SlotReader slotReaderOpenReader = slotTable.openReader();
                    search:
                    {
                        found:
                        {
                            // Matching is by identity, or through a ContextRef whose value is the
                            // same object. A group-object match records a null child, and a slot
                            // match records the slot index. The first match wins, and the reader
                            // is closed on every path.
                            try {
                                int i5;
                                groups:
                                for (int i4 = 0; i4 < slotTable.size; i4 = i5) {
                                    checkGroup:
                                    {
                                        // A group whose object matches is recorded as soon as it
                                        // is found, before its slots are looked at. A position
                                        // that is not a group still has its slots scanned.
                                        if (slotReaderOpenReader.isGroup(i4)) {
                                            Object objGroupObject = slotReaderOpenReader.groupObject(i4);
                                            if (objGroupObject != obj) {
                                                ContextRef contextRef = objGroupObject instanceof ContextRef ? (ContextRef) objGroupObject : null;
                                                if ((contextRef != null ? contextRef.value : null) != obj) {
                                                    break checkGroup;
                                                }
                                            }
                                            slotMatch = new SlotMatch(i4, null);
                                            break found;
                                        }
                                    }
                                    int[] iArr = slotReaderOpenReader.groups;
                                    // The groups array holds 5 ints per group. The fifth int of
                                    // the next group, or dataEnd after the last group, marks where
                                    // this group's slots end.
                                    int iSizeAt = LayoutUtils.sizeAt(i4, iArr);
                                    i5 = i4 + 1;
                                    // Example: for group 2, if sizeAt gives 10 and the fifth int
                                    // of group 3 is 14, the slot count is 4, so slots 0 to 3 are
                                    // compared.
                                    int i6 = (i5 < slotReaderOpenReader.groupsSize ? iArr[(i5 * 5) + 4] : slotReaderOpenReader.dataEnd) - iSizeAt;
                                    int i7 = 0;
                                    while (i7 < i6) {
                                        Object objSlotAt = slotReaderOpenReader.slotAt(i4, i7);
                                        if (objSlotAt != obj) {
                                            ContextRef contextRef2 = objSlotAt instanceof ContextRef ? (ContextRef) objSlotAt : null;
                                            if ((contextRef2 != null ? contextRef2.value : null) != obj) {
                                                i7++;
                                                continue;
                                            }
                                        }
                                        slotMatch = new SlotMatch(i4, i7);
                                        result = slotMatch;
                                        break groups;
                                    }
                                }
                                // Both a finished scan with no match and a slot match, whose
                                // result is already set, leave the block here. Only a group-object
                                // match falls through to the assignment below.
                                break search;
                            } finally {
                                slotReaderOpenReader.close();
                            }
                        }
                        result = slotMatch;
                    }
                    List list;
                    // When nothing matched, the result is an empty list.
                    if (result != null) {
                        // A null child means the group object itself matched; otherwise child
                        // holds the index of the matching slot within that group.
                        int i8 = slotMatch.group;
                        Integer num = slotMatch.child;
                        // A second reader is used for collecting and is closed even if collecting
                        // throws.
                        SlotReader slotReaderOpenReader2 = slotTable.openReader();
                        ArrayList listCollectGroups;
                        try {
                            listCollectGroups = ClosableUtils.collectGroups(slotReaderOpenReader2, i8, num);
                        } finally {
                            slotReaderOpenReader2.close();
                        }
                        // The collected groups are joined with the composer's local map, and the
                        // result is paired with the composer's locals.
                        list = CollectionJoiner.join(listCollectGroups, composer.localMap());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return new ComposeResult(list, composer.locals);

                case 12:
                    /**
                     * The handler builds the request, the input resolves it, and unpack turns the
                     * result into the long that is wrapped in LongValue.
                     */
                    return new LongValue(ClosableUtils.unpack(((ActionModeInput) this.first).resolve((Request) ((ActionHandler) this.second).invoke())));

                /**
                 * The second value is pushed to the pipeline's sink as a CheckoutInput.
                 */
                case 13:
                    ((Pipeline) this.first).sink.push((CheckoutInput) this.second);
                    return Unit.INSTANCE;

                /**
                 * The provider is called once, and its result replaces the holder's value.
                 */
                case 14:
                    ((StateHolder) this.first).value = ((Provider) this.second).provide();
                    return Unit.INSTANCE;

                /**
                 * The channel is built from the second value as a Source together with
                 * Defaults.DEFAULT, and it replaces the holder's value.
                 */
                case 15:
                    ((StateHolder) this.first).value = ChannelFactory.create((Source) this.second, Defaults.DEFAULT);
                    return Unit.INSTANCE;

                /**
                 * The second value is handed to the consumer as a modifier node.
                 */
                case 17:
                    ((NodeConsumer) this.first).consume((ModifierNodeBase) this.second);
                    return Unit.INSTANCE;

                case 18:
                    ComposeNodeFactory composeNodeFactory = (ComposeNodeFactory) this.first;
                    StateHolder stateHolder = (StateHolder) this.second;
                    // Bit 8 in the kind set marks the nodes handled here. The whole walk is
                    // skipped when no node in the chain carries it.
                    if ((composeNodeFactory.nodeChain.sentinel.aggregateChildKindSet & 8) != 0) {
                        // The outer loop climbs from innerCoordinator through parent links, and
                        // each node that carries bit 8 starts its own delegate walk with an empty
                        // stack.
                        for (ModifierNodeBase modifierNodeBase = composeNodeFactory.nodeChain.innerCoordinator; modifierNodeBase != null; modifierNodeBase = modifierNodeBase.parent) {
                            if ((modifierNodeBase.kindSet & 8) != 0) {
                                NodeStack nodeStack = null;
                                ModifierNodeBase modifierNodeBase2 = modifierNodeBase;
                                // This is a depth-first walk over delegates. When exactly one
                                // child matches, the loop continues with it in place. Extra
                                // matches go on a stack created on demand with room for 16, and
                                // the next node is popped from it.
                                while (modifierNodeBase2 != null) {
                                    if (modifierNodeBase2 instanceof LayoutAwareNode) {
                                        LayoutAwareNode layoutAwareNode = (LayoutAwareNode) modifierNodeBase2;
                                        // A node that needs layout starts a fresh merging
                                        // accumulator, which this node and later ones attach to.
                                        // needsMeasure marks the current accumulator dirty.
                                        if (layoutAwareNode.needsLayout()) {
                                            StateAccumulator stateAccumulator = new StateAccumulator();
                                            stateHolder.value = stateAccumulator;
                                            stateAccumulator.merging = true;
                                        }
                                        if (layoutAwareNode.needsMeasure()) {
                                            ((StateAccumulator) stateHolder.value).dirty = true;
                                        }
                                        layoutAwareNode.attachState((StateRecord) stateHolder.value);
                                    } else if ((modifierNodeBase2.kindSet & 8) != 0 && (modifierNodeBase2 instanceof ModifierHolder)) {
                                        ModifierNodeBase modifierNodeBase3 = ((ModifierHolder) modifierNodeBase2).childHead;
                                        int i9 = 0;
                                        while (modifierNodeBase3 != null) {
                                            if ((modifierNodeBase3.kindSet & 8) != 0) {
                                                i9++;
                                                if (i9 == 1) {
                                                    modifierNodeBase2 = modifierNodeBase3;
                                                } else {
                                                    if (nodeStack == null) {
                                                        nodeStack = new NodeStack(new ModifierNodeBase[16]);
                                                    }
                                                    // When a second matching child appears, the first
                                                    // match, which is held as the current node, is
                                                    // pushed and cleared so it is neither lost nor
                                                    // visited twice. Example: with matching children A,
                                                    // B and C, A becomes current, then A and B are
                                                    // pushed when B appears, and then C is pushed.
                                                    if (modifierNodeBase2 != null) {
                                                        nodeStack.push(modifierNodeBase2);
                                                        modifierNodeBase2 = null;
                                                    }
                                                    nodeStack.push(modifierNodeBase3);
                                                }
                                            }
                                            modifierNodeBase3 = modifierNodeBase3.next;
                                        }
                                        // With zero matches or with several, the walk goes on with
                                        // the node popped from the stack.
                                        if (i9 == 1) {
                                            continue;
                                        }
                                    }
                                    modifierNodeBase2 = Equality.pop(nodeStack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;

                case 19:
                    /**
                     * The update is built from the viewport state, ViewportDefaults.DEFAULT and
                     * the action, and nothing else is changed.
                     */
                    return new ViewportUpdate((ViewportState) this.first, ViewportDefaults.DEFAULT, (ViewportAction) this.second);

                case 20:
                    SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.first;
                    Completion completion = (Completion) this.second;
                    // Completion fires only when the count is exactly 0.
                    if (((AtomicCounter) subscriptionInfo.count).get() == 0) {
                        completion.complete();
                    }
                    return Unit.INSTANCE;

                case 21:
                    SwissTable swissTable = (SwissTable) this.first;
                    SlotConsumer slotConsumer = (SlotConsumer) this.second;
                    Object[] objArr = swissTable.slots;
                    long[] jArr = swissTable.controlBytes;
                    // The last word of the control array is never scanned. Each byte of a scanned
                    // word is one slot, at index word * 8 + byte.
                    int length = jArr.length - 2;
                    /**
                     * With fewer than two control words, length is negative and no slot is
                     * visited.
                     */
                    if (length >= 0) {
                        int i10 = 0;
                        while (true) {
                            long j3 = jArr[i10];
                            // A word is skipped only when every control byte has its top bit set
                            // and the next bit clear. Otherwise each byte below 128 is an entry
                            // passed to the consumer.
                            if (((~(j3 << 7)) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                                // This gives 8 bytes for every word before the last scanned one
                                // and 7 for that one, because at i10 = length, ~0 >>> 31 is 1. For
                                // example, 3 control words give length 1, so slots 0-7 and 8-14
                                // are visited.
                                int i11 = 8 - ((~(i10 - length)) >>> 31);
                                for (int i12 = 0; i12 < i11; i12++) {
                                    // The low byte of j3 is the control byte for slot i12, and the
                                    // shift that follows brings the next byte down. Example: a low
                                    // byte of 5 is below 128, so the slot at word * 8 + i12 is
                                    // passed on.
                                    if ((255 & j3) < 128) {
                                        slotConsumer.accept(objArr[(i10 << 3) + i12]);
                                    }
                                    j3 >>= 8;
                                }
                                // This break happens only on the shortened final word, so the scan
                                // ends after that word has been processed.
                                if (i11 != 8) {
                                    break;
                                }
                            }
                            // A skipped final word exits here, because the shortened-word break
                            // above runs only for words that were scanned.
                            if (i10 == length) {
                                break;
                            }
                            i10++;
                        }
                    }
                    return Unit.INSTANCE;

                /**
                 * The holder's current iterable is turned into a list with toList before the
                 * action receives it.
                 */
                case 23:
                    ((Action) this.first).accept(CollectionJoiner.toList((Iterable) ((MutableStateHolder) this.second).getValue()));
                    return Unit.INSTANCE;

                case 24:
                    NetworkCallbackKey networkCallbackKey = (NetworkCallbackKey) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // All keys share one network callback. Only removing the last key, under the
                    // lock, unregisters it and clears the cached value and network.
                    synchronized (NetworkCallbacks.lock) {
                        // The map is read and changed only while the lock is held, so removing a
                        // key and checking for an empty map act as one step.
                        Map map = NetworkCallbacks.callbacks;
                        map.remove(networkCallbackKey);
                        if (map.isEmpty()) {
                            WorkLogger.getInstance().debug(LogTags.CONSTRAINT, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(NetworkCallbacks.callback);
                            // The cached value, the network and the registered flag are cleared
                            // right after unregistering, still inside the locked block.
                            NetworkCallbacks.lastValue = null;
                            NetworkCallbacks.lastNetwork = null;
                            NetworkCallbacks.registered = false;
                        }
                    }
                    return Unit.INSTANCE;

                case 27:
                    ((MutableStateHolder) this.second).setValue(((ServerResult) this.first).result);
                    return Unit.INSTANCE;

                case 28:
                    ((MutableStateHolder) this.second).setValue((ErrorResult) this.first);
                    return Unit.INSTANCE;

// locals of case 11
            SlotMatch slotMatch = null;
            /**
             * Because result starts as null, it stays null when case 11 finds no match, and that
             * leads to the empty list.
             */
            Object result = null;
