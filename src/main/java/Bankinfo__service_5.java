/*
 * Implements a service object whose product method runs the caller's configured request filters
 * and then answers with a JSON body picked from the request's branch code. The method is a
 * resumable state machine. Before each call that may suspend, it records a state number. If the
 * strand yields, it copies its locals into a frame pushed on strand.frames, and a later call pops
 * that frame so the switch can jump back to the matching labeled block. Data moves from a new
 * filter context stored on the caller, through the filter array in the caller's config, to a fresh
 * response, the JSON payload lookup and finally the caller's respond call; call dispatches by name
 * to __init and product.
 */
import ballerina.http.FilterContext;
import ballerina.http.Response;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.Lists;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.nativeimpl.builtin.jsonlib.ToString;
import org.ballerinalang.stdlib.io.nativeimpl.PrintlnAny;
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;

/**
 * Runtime object for the service; the type passed to the constructor supplies the object's type,
 * and call is the only entry point that reaches __init and product by name.
 */
public class Bankinfo__service_5 extends AbstractObjectValue implements ObjectValue {

	/**
	 * Init function of the object.
	 *
	 * @param strand running strand
	 */
	public void __init(Strand strand) {
		// Resets the strand's channel details to an empty array before any work, since neither
		// method waits on channels.
		strand.updateChannelDetails(new ChannelDetails[0]);
		// A cancelled strand stops here, before any frame is popped, by throwing the runtime's
		// cancelled-future error.
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// The result and state pair is what a saved frame carries; state 0 means a fresh call.
		Object result = null;
		int state = 0;
		// Resume from a saved frame when the strand was suspended
		if (strand.resumeIndex > 0) {
			// Pops the frame by decrementing resumeIndex first, matching the push in the default
			// branch, which stores at resumeIndex and then increments it.
			Bankinfo__service_5___initFrame frame = (Bankinfo__service_5___initFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			state = frame.state;
		}
		// States 0 and 1 both finish with nothing to do, so init has no work of its own.
		switch (state) {
			case 0:
				break;
			case 1:
				break;
			// Any other state pushes a frame holding the result and state and returns, leaving the
			// strand to resume later with that same state.
			default: {
				Bankinfo__service_5___initFrame frame = new Bankinfo__service_5___initFrame();
				frame._1 = result;
				frame.state = state;
				strand.frames[strand.resumeIndex++] = frame;
				return;
			}
		}
	}

    /**
     * Handles one request. It builds a filter context and stores it on the caller, then walks the
     * caller's configured filters and stops if any of them rejects the request. Otherwise it
     * replies with a JSON payload chosen from BranchInfo.BranchCode, or with a bare response when
     * the body is not JSON. The two boolean flags mark whether caller and request were supplied,
     * and they travel with them in the frame.
     */
    public void product(Strand strand, ObjectValue caller, boolean callerProvided, ObjectValue request,
            boolean requestProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every value that must outlive a suspension is declared here rather than in its block, so
        // the frame-saving code at the end can reach it and the resume code can restore it.
        ObjectValue filterContextRef = null;
        ObjectValue filterContext = null;
        ObjectValue newFilterContext = null;
        ObjectValue initTarget = null;
        ObjectValue self = null;
        String className = null;
        String methodName = null;
        Object unusedObj = null;
        ObjectValue createdContext = null;
        ObjectValue contextValue = null;
        Object setKey = null;
        ObjectValue callerTarget = null;
        String filterContextKey = null;
        ArrayValue filters = null;
        ArrayValue filtersCast = null;
        Object filtersRaw = null;
        MapValue config = null;
        ObjectValue configOwner = null;
        String configKey = null;
        String filtersKey = null;
        Object iterator = null;
        Object iterable = null;
        ArrayValue filterList = null;
        Object iterateResult = null;
        Object currentEntry = null;
        Object firstEntry = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object nilCheckLhs = null;
        Object nilCheckRhs = null;
        int iteratorIsNil = 0;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilIteratorValue = null;
        int iteratorIsAny = 0;
        Object anyCheckValue = null;
        Object anyIterator = null;
        Object anyIteratorCopy = null;
        Object anyIteratorValue = null;
        Object firstEntryCast = null;
        Object nextTarget = null;
        Object firstNext = null;
        Object loopEntry = null;
        Object entryCheckLhs = null;
        Object entryCheckRhs = null;
        int hasEntry = 0;
        ObjectValue filter = null;
        MapValue entryMap = null;
        Object entryValue = null;
        String valueKey = null;
        ObjectValue filterValue = null;
        Object nextEntryCast = null;
        Object loopIterator = null;
        Object loopIteratorCopy = null;
        Object nextEntry = null;
        ObjectValue filterTarget = null;
        ObjectValue filterCaller = null;
        ObjectValue filterRequest = null;
        ObjectValue filterContextArg = null;
        boolean accepted = false;
        int rejected = 0;
        Object unusedResult = null;
        ObjectValue response = null;
        ObjectValue responseRef = null;
        ObjectValue newResponse = null;
        ObjectValue responseInitTarget = null;
        Object responseInitResult = null;
        ObjectValue responseCopy = null;
        Object payloadResult = null;
        ObjectValue payloadRequest = null;
        Object payloadCallResult = null;
        int isJson = 0;
        Object payloadCheck = null;
        String branchCode = null;
        Object branchCodeJson = null;
        Object branchInfo = null;
        Object payloadJson = null;
        Object payloadValue = null;
        String branchInfoKey = null;
        String branchCodeKey = null;
        String branchCodeString = null;
        Object payload = null;
        Object emptyPayload = null;
        String codeLhs = null;
        String expectedCode = null;
        int isKnownBranch = 0;
        Object foundPayload = null;
        String bankKey = null;
        Object branchDetails = null;
        String addressKey = null;
        Object addressValue = null;
        String address = null;
        Object notFoundPayload = null;
        String notFoundBankKey = null;
        Object errorDetails = null;
        String errorKey = null;
        Object errorValue = null;
        String errorMessage = null;
        ObjectValue payloadTarget = null;
        Object payloadArg = null;
        Object setPayloadResult = null;
        ArrayValue printArgs = null;
        long printArgsLength = 0L;
        Object messageValue = null;
        String message = null;
        long printIndex = 0L;
        Object printResult = null;
        Object respondNil = null;
        Object respondOutcome = null;
        ObjectValue respondCaller = null;
        ObjectValue respondResponse = null;
        Object respondResult = null;
        Object unusedValue1 = null;
        Object unusedValue2 = null;
        int respondedNil = 0;
        Object unusedValue3 = null;
        Object unusedValue4 = null;
        Object unusedValue5 = null;
        int respondedError = 0;
        Object unusedValue6 = null;
        ErrorValue unusedError1 = null;
        ErrorValue unusedError2 = null;
        Object unusedValue7 = null;
        ErrorValue respondError = null;
        Object unusedValue8 = null;
        Object unusedValue9 = null;
        // State 0 starts from the beginning; each other state names the suspended step to continue
        // from.
        int state = 0;
        // Resume from a saved frame when the strand was suspended
        if (strand.resumeIndex > 0) {
            Bankinfo__service_5_productFrame frame = (Bankinfo__service_5_productFrame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            // The two provided flags sit after the numbered locals, in frame slots _129 and _130,
            // so restore and save must keep these slot pairings identical.
            callerProvided = frame._129;
            request = frame._2;
            requestProvided = frame._130;
            filterContextRef = frame._3;
            filterContext = frame._4;
            newFilterContext = frame._5;
            initTarget = frame._6;
            self = frame._7;
            className = frame._8;
            methodName = frame._9;
            unusedObj = frame._10;
            createdContext = frame._11;
            contextValue = frame._12;
            setKey = frame._13;
            callerTarget = frame._14;
            filterContextKey = frame._15;
            filters = frame._16;
            filtersCast = frame._17;
            filtersRaw = frame._18;
            config = frame._19;
            configOwner = frame._20;
            configKey = frame._21;
            filtersKey = frame._22;
            iterator = frame._23;
            iterable = frame._24;
            filterList = frame._25;
            iterateResult = frame._26;
            currentEntry = frame._27;
            firstEntry = frame._28;
            iteratorValue = frame._29;
            iteratorCopy = frame._30;
            nilCheckLhs = frame._31;
            nilCheckRhs = frame._32;
            // The frame holds booleans while these flags are ints; any nonzero value is saved as
            // true and restored as 1.
            iteratorIsNil = frame._33 ? 1 : 0;
            nilIterator = frame._34;
            nilIteratorCopy = frame._35;
            nilIteratorValue = frame._36;
            iteratorIsAny = frame._37 ? 1 : 0;
            anyCheckValue = frame._38;
            anyIterator = frame._39;
            anyIteratorCopy = frame._40;
            anyIteratorValue = frame._41;
            firstEntryCast = frame._42;
            nextTarget = frame._43;
            firstNext = frame._44;
            loopEntry = frame._45;
            entryCheckLhs = frame._46;
            entryCheckRhs = frame._47;
            hasEntry = frame._48 ? 1 : 0;
            filter = frame._49;
            entryMap = frame._50;
            entryValue = frame._51;
            valueKey = frame._52;
            filterValue = frame._53;
            nextEntryCast = frame._54;
            loopIterator = frame._55;
            loopIteratorCopy = frame._56;
            nextEntry = frame._57;
            filterTarget = frame._58;
            filterCaller = frame._59;
            filterRequest = frame._60;
            filterContextArg = frame._61;
            accepted = frame._62;
            rejected = frame._63 ? 1 : 0;
            unusedResult = frame._64;
            response = frame._65;
            responseRef = frame._66;
            newResponse = frame._67;
            responseInitTarget = frame._68;
            responseInitResult = frame._69;
            responseCopy = frame._70;
            payloadResult = frame._71;
            payloadRequest = frame._72;
            payloadCallResult = frame._73;
            isJson = frame._74 ? 1 : 0;
            payloadCheck = frame._75;
            branchCode = frame._76;
            branchCodeJson = frame._77;
            branchInfo = frame._78;
            payloadJson = frame._79;
            payloadValue = frame._80;
            branchInfoKey = frame._81;
            branchCodeKey = frame._82;
            branchCodeString = frame._83;
            payload = frame._84;
            emptyPayload = frame._85;
            codeLhs = frame._86;
            expectedCode = frame._87;
            isKnownBranch = frame._88 ? 1 : 0;
            foundPayload = frame._89;
            bankKey = frame._90;
            branchDetails = frame._91;
            addressKey = frame._92;
            addressValue = frame._93;
            address = frame._94;
            notFoundPayload = frame._95;
            notFoundBankKey = frame._96;
            errorDetails = frame._97;
            errorKey = frame._98;
            errorValue = frame._99;
            errorMessage = frame._100;
            payloadTarget = frame._101;
            payloadArg = frame._102;
            setPayloadResult = frame._103;
            printArgs = frame._104;
            printArgsLength = frame._105;
            messageValue = frame._106;
            message = frame._107;
            printIndex = frame._108;
            printResult = frame._109;
            respondNil = frame._110;
            respondOutcome = frame._111;
            respondCaller = frame._112;
            respondResponse = frame._113;
            respondResult = frame._114;
            unusedValue1 = frame._115;
            unusedValue2 = frame._116;
            respondedNil = frame._117 ? 1 : 0;
            unusedValue3 = frame._118;
            unusedValue4 = frame._119;
            unusedValue5 = frame._120;
            respondedError = frame._121 ? 1 : 0;
            unusedValue6 = frame._122;
            unusedError1 = frame._123;
            unusedError2 = frame._124;
            unusedValue7 = frame._125;
            respondError = frame._126;
            unusedValue8 = frame._127;
            unusedValue9 = frame._128;
            // Restoring state last lets the switch below pick the resume point from the popped
            // frame.
            state = frame.state;
        }
        // Each labeled block ends where a resumable step starts; the switch jumps to the saved state
        suspend: {
        finish: {
        nilResponse: {
        notError: {
        checkError: {
        checkNil: {
        respond: {
        prepareRespond: {
        payloadSet: {
        setPayload: {
        payloadChosen: {
        branchFound: {
        branchNotFound: {
        checkBranch: {
        readBranchCode: {
        printed: {
        printError: {
        checkPayload: {
        readPayload: {
        initResponse: {
            // step selects the sub-step inside the filter loop; it is not saved in the frame, so
            // resumes recompute it from the state number (9 gives step 1 up to 14 giving step 5).
            int step;
            enterLoop: {
            loopStart: {
            firstEntryReady: {
            nilIteratorReady: {
            entryChosen: {
            nextEntryRead: {
            readFirst: {
            checkAny: {
            checkNilIterator: {
                // Each case either runs the fresh-start code or breaks out of the labeled block
                // that ends just before the step to resume. For example, state 16 breaks
                // readPayload, landing on the getJsonPayload call.
                switch (state) {
                case 0: {
                    // The null check keeps an already-created context when a resume replays case 0
                    // after the context's init suspended.
                    if (newFilterContext == null) {
                        newFilterContext = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                    }
                    filterContext = newFilterContext;
                    initTarget = filterContext;
                    self = this;
                    className = "Bankinfo$$service$5";
                    methodName = "product";
                    unusedObj = null;
                    // State stays 0 across the init call, so a suspension inside it resumes in
                    // case 0 and repeats the init on the same context object.
                    state = 0;
                    // Arguments go in value-and-flag pairs: the service object, the class name and
                    // the method name, each followed by true to mark it as supplied.
                    Object[] initArgs = new Object[6];
                    initArgs[0] = self;
                    initArgs[1] = true;
                    initArgs[2] = className;
                    initArgs[3] = true;
                    initArgs[4] = methodName;
                    initArgs[5] = true;
                    initTarget.call(strand, "__init", initArgs);
                    // The caller and config steps run only when the init did not yield; after a
                    // yield, control breaks to suspend and the frame is saved.
                    if (!strand.yield) {
                        createdContext = filterContext;
                        filterContextRef = createdContext;
                        contextValue = filterContextRef;
                        callerTarget = caller;
                        filterContextKey = "filterContext";
                        // Stores the new context on the caller under filterContext; the same
                        // reference is later handed to every filter.
                        callerTarget.set(filterContextKey, contextValue);
                        setKey = filterContextKey;
                        configOwner = caller;
                        configKey = "config";
                        // Reads the caller's config map, then its filters entry; getOrThrow raises
                        // an error when the key is absent.
                        config = (MapValue) configOwner.get(configKey);
                        filtersKey = "filters";
                        filtersRaw = config.getOrThrow(filtersKey);
                        // Casts to an open-length array of the Filter type; a value of any other
                        // type makes checkCast throw, so the handler stops before any filter runs.
                        filtersCast = (ArrayValue) TypeChecker.checkCast(filtersRaw,
                                new BArrayType(ballerina.http.___init.$type$Filter, -1));
                        filters = filtersCast;
                        filterList = filters;
                        iterable = filterList;
                        break;
                    }
                    break suspend;
                }
                // State 1 falls out of the switch into the iterator creation just below it.
                case 1:
                    break;
                case 2:
                    break checkNilIterator;
                case 3:
                    break nilIteratorReady;
                case 4:
                    break checkAny;
                case 5:
                    break readFirst;
                case 6:
                    break nextEntryRead;
                case 7:
                    break entryChosen;
                case 8:
                    break loopStart;
                // States 9 to 14 re-enter the filter loop at a fixed step; 13 returns at once.
                case 9:
                    step = 1;
                    break enterLoop;
                case 10:
                    step = 2;
                    break enterLoop;
                case 11:
                    step = 3;
                    break enterLoop;
                case 12:
                    step = 4;
                    break enterLoop;
                case 13:
                    return;
                case 14:
                    step = 5;
                    break enterLoop;
                case 15:
                    break initResponse;
                case 16:
                    break readPayload;
                case 17:
                    break checkPayload;
                case 18:
                    break readBranchCode;
                case 19:
                    break checkBranch;
                case 20:
                    break branchFound;
                case 21:
                    break branchNotFound;
                case 22:
                    break setPayload;
                case 23:
                    break payloadSet;
                case 24:
                    break printError;
                case 25:
                    break printed;
                case 26:
                    break respond;
                case 27:
                    break checkNil;
                case 28:
                    break nilResponse;
                case 29:
                    break checkError;
                // State 30 rethrows the error value that respond returned, restored from the
                // frame.
                case 30:
                    throw respondError;
                case 31:
                    break notError;
                case 32:
                    return;
                case 33:
                    return;
                // An unknown state saves the frame unchanged and returns.
                default:
                    break suspend;
                }
                // State 1 is recorded before Iterate.iterate so that a resume can collect its
                // result.
                state = 1;
                // On resume after an external block, the result is taken from strand.returnValue
                // and the flag is cleared instead of calling iterate again.
                if (strand.blockedOnExtern) {
                    strand.blockedOnExtern = false;
                    iterateResult = strand.returnValue;
                } else {
                    iterateResult = Iterate.iterate(strand, iterable);
                }
                if (strand.yield) {
                    break suspend;
                }
                iterator = iterateResult;
                iteratorCopy = iterator;
                iteratorValue = iteratorCopy;
                nilCheckLhs = iteratorValue;
                nilCheckRhs = null;
                // Compares the iterator with nil using the runtime's equality, not Java reference
                // equality.
                iteratorIsNil = TypeChecker.isEqual(nilCheckLhs, nilCheckRhs) ? 1 : 0;
            }
            // A nil iterator becomes the first entry itself, which the loop's nil check then
            // treats as an empty filter list.
            if (iteratorIsNil > 0) {
                nilIteratorCopy = iteratorValue;
                nilIterator = nilIteratorCopy;
                nilIteratorValue = nilIterator;
                firstEntry = nilIteratorValue;
                break nilIteratorReady;
            }
            anyCheckValue = iteratorValue;
            // Only a value of type any goes on to the first next call.
            iteratorIsAny = TypeChecker.checkIsType(anyCheckValue, BTypes.typeAny) ? 1 : 0;
            }
            // A value that is not of type any skips the next call, and the first entry keeps its
            // current value.
            if (iteratorIsAny <= 0) {
                break entryChosen;
            }
            anyIteratorValue = iteratorValue;
            anyIteratorCopy = anyIteratorValue;
            anyIterator = anyIteratorCopy;
            nextTarget = anyIterator;
            }
            // State 5 is recorded before the first Next.next so a resume can read the value from
            // strand.returnValue.
            state = 5;
            if (strand.blockedOnExtern) {
                strand.blockedOnExtern = false;
                firstNext = strand.returnValue;
            } else {
                firstNext = Next.next(strand, nextTarget);
            }
            if (strand.yield) {
                break suspend;
            }
            // The first entry must be either a map of Filter or nil; nil marks an exhausted
            // iterator, and any other type makes checkCast throw.
            BType[] firstEntryTypes = new BType[2];
            firstEntryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
            firstEntryTypes[1] = BTypes.typeNull;
            firstEntryCast = TypeChecker.checkCast(firstNext, new BUnionType(firstEntryTypes));
            firstEntry = firstEntryCast;
            }
            }
            break firstEntryReady;
            }
            }
            // Both the nil-iterator path and the normal path meet here with firstEntry set; it
            // becomes the entry the loop examines first.
            loopEntry = firstEntry;
            currentEntry = loopEntry;
            }
            step = 0;
            }
            // The loop runs five steps: step 0 tests whether an entry exists, 1 unpacks its filter
            // or builds the response, 2 advances the iterator, 3 calls the filter, 4 stops on
            // rejection, and any other step wraps back to 0.
            filterLoop: while (true) {
                switch (step) {
                case 0:
                    entryCheckLhs = currentEntry;
                    entryCheckRhs = null;
                    // hasEntry is 1 when the entry is not nil, so a nil entry ends the filter
                    // walk.
                    hasEntry = !TypeChecker.isEqual(entryCheckLhs, entryCheckRhs) ? 1 : 0;
                    step = 1;
                    continue;
                case 1: {
                    // When the filters are used up, a new Response is created but not yet
                    // initialised; its __init runs after the loop at state 15.
                    if (hasEntry <= 0) {
                        newResponse = new Response((BObjectType) ballerina.http.___init.$type$Response);
                        responseRef = newResponse;
                        responseInitTarget = responseRef;
                        responseInitResult = null;
                        break filterLoop;
                    }
                    entryValue = currentEntry;
                    // Each entry is a map whose value key holds the Filter object; getOrThrow
                    // raises an error if that key is missing.
                    entryMap = (MapValue) TypeChecker.checkCast(entryValue,
                            new BMapType(ballerina.http.___init.$type$Filter));
                    valueKey = "value";
                    filterValue = (ObjectValue) entryMap.getOrThrow(valueKey);
                    filter = filterValue;
                    loopIteratorCopy = iterator;
                    loopIterator = loopIteratorCopy;
                    step = 2;
                    continue;
                }
                case 2:
                    // State 10 marks the iterator advance so a resume can pick the value up from
                    // strand.returnValue.
                    state = 10;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        nextEntry = strand.returnValue;
                    } else {
                        nextEntry = Next.next(strand, loopIterator);
                    }
                    if (!strand.yield) {
                        BType[] nextEntryTypes = new BType[2];
                        nextEntryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                        nextEntryTypes[1] = BTypes.typeNull;
                        // currentEntry moves to the next entry before the filter runs, so step 0
                        // on the next pass tests the following entry. With two filters, the second
                        // next call yields nil, and the loop ends after the second filter accepts.
                        nextEntryCast = TypeChecker.checkCast(nextEntry, new BUnionType(nextEntryTypes));
                        currentEntry = nextEntryCast;
                        filterTarget = filter;
                        filterCaller = caller;
                        filterRequest = request;
                        filterContextArg = filterContextRef;
                        step = 3;
                        continue;
                    }
                    break;
                case 3: {
                    // State 11 is recorded before calling the filter so a resume re-enters at step
                    // 3.
                    state = 11;
                    Object[] filterArgs = new Object[6];
                    filterArgs[0] = filterCaller;
                    filterArgs[1] = true;
                    filterArgs[2] = filterRequest;
                    filterArgs[3] = true;
                    filterArgs[4] = filterContextArg;
                    filterArgs[5] = true;
                    // Each filter receives the caller, the request and the shared filter context,
                    // each flagged as supplied, and must return a Boolean.
                    accepted = (Boolean) filterTarget.call(strand, "filterRequest", filterArgs);
                    if (!strand.yield) {
                        rejected = !accepted ? 1 : 0;
                        step = 4;
                        continue;
                    }
                    break;
                }
                case 4: {
                    // A filter returning false ends the method without creating or sending a
                    // response, and no later filter is called.
                    if (rejected <= 0) {
                        step = 5;
                        continue;
                    }
                    return;
                }
                // After an accepted filter, the step wraps back to 0 to test the next entry.
                default:
                    step = 0;
                    continue;
                }
                // Reached only when a call in step 2 or 3 yielded, so the frame gets saved.
                break suspend;
            }
        }
        // State 15 is recorded before initialising the response created when the loop ended.
        state = 15;
        responseInitTarget.call(strand, "__init", new Object[0]);
        if (strand.yield) {
            break suspend;
        }
        responseCopy = responseRef;
        response = responseCopy;
        payloadRequest = request;
        }
        // State 16 is recorded before asking the request for its JSON payload; the result may be
        // JSON or a non-JSON value such as an error.
        state = 16;
        payloadCallResult = payloadRequest.call(strand, "getJsonPayload", new Object[0]);
        if (strand.yield) {
            break suspend;
        }
        payloadResult = payloadCallResult;
        payloadCheck = payloadResult;
        // Only a value of JSON type takes the branch lookup path; anything else goes to the
        // logging path.
        isJson = TypeChecker.checkIsType(payloadCheck, BTypes.typeJSON) ? 1 : 0;
        }
        if (isJson > 0) {
            payloadValue = payloadResult;
            payloadJson = TypeChecker.checkCast(payloadValue, BTypes.typeJSON);
            branchInfoKey = "BranchInfo";
            // Looks up BranchInfo and then BranchCode inside it. For
            // {"BranchInfo":{"BranchCode":"123"}} this yields the string 123.
            branchInfo = JSONUtils.getElement(payloadJson, branchInfoKey);
            branchCodeKey = "BranchCode";
            branchCodeJson = JSONUtils.getElement(branchInfo, branchCodeKey);
            break readBranchCode;
        }
        // A length of -1 builds an empty, growable array of any-or-error values to pass to
        // println.
        printArgsLength = -1L;
        BType[] printTypes = new BType[2];
        printTypes[0] = BTypes.typeAny;
        printTypes[1] = BTypes.typeError;
        printArgs = new ArrayValue(new BArrayType(new BUnionType(printTypes), -1), printArgsLength);
        message = "Error occurred while reading bank info request";
        messageValue = message;
        printIndex = 0L;
        Lists.add(printArgs, printIndex, messageValue);
        printResult = null;
        }
        // State 24 marks the print call; after a resume from an external block, the print is not
        // repeated.
        state = 24;
        if (strand.blockedOnExtern) {
            strand.blockedOnExtern = false;
        } else {
            PrintlnAny.println(strand, printArgs);
        }
        if (strand.yield) {
            break suspend;
        }
        }
        // The non-JSON path skips setPayload and goes straight to respond, so the response is sent
        // without a payload set here.
        break prepareRespond;
        }
        // State 18 is recorded before turning the branch code into a string; the result is
        // compared as text.
        state = 18;
        branchCodeString = ToString.toString(strand, branchCodeJson);
        if (strand.yield) {
            break suspend;
        }
        branchCode = branchCodeString;
        emptyPayload = new MapValueImpl(BTypes.typeJSON);
        codeLhs = branchCode;
        // Only an exact text match with 123 selects the found payload; every other code, including
        // a missing one, gets the error payload.
        expectedCode = "123";
        isKnownBranch = TypeChecker.isEqual(codeLhs, expectedCode) ? 1 : 0;
        }
        // A known branch gets a JSON object keyed by the bank name whose inner object holds the
        // Address string.
        if (isKnownBranch > 0) {
            foundPayload = new MapValueImpl(BTypes.typeJSON);
            bankKey = "ABC Bank";
            branchDetails = new MapValueImpl(BTypes.typeJSON);
            addressKey = "Address";
            address = "1 Example Way, Sample City, CA 00000";
            addressValue = address;
            JSONUtils.setElement(branchDetails, addressKey, addressValue);
            JSONUtils.setElement(foundPayload, bankKey, branchDetails);
            payload = foundPayload;
            break branchFound;
        }
        // An unknown branch gets the same outer key, with an inner object whose error field
        // carries the no-branches message.
        notFoundPayload = new MapValueImpl(BTypes.typeJSON);
        notFoundBankKey = "ABC Bank";
        errorDetails = new MapValueImpl(BTypes.typeJSON);
        errorKey = "error";
        errorMessage = "No branches found.";
        errorValue = errorMessage;
        JSONUtils.setElement(errorDetails, errorKey, errorValue);
        JSONUtils.setElement(notFoundPayload, notFoundBankKey, errorDetails);
        payload = notFoundPayload;
        }
        break payloadChosen;
        }
        }
        // Both branch paths end here with payload set to one of the two JSON objects.
        payloadTarget = response;
        payloadArg = payload;
        setPayloadResult = null;
        }
        // State 22 is recorded before setPayload, which takes the payload plus its supplied flag.
        state = 22;
        Object[] payloadArgs = new Object[2];
        payloadArgs[0] = payloadArg;
        payloadArgs[1] = true;
        payloadTarget.call(strand, "setPayload", payloadArgs);
        if (strand.yield) {
            break suspend;
        }
        }
        }
        // The JSON paths and the non-JSON path both reach respond with the response initialised at
        // state 15.
        respondCaller = caller;
        respondResponse = response;
        }
        // State 26 is recorded before respond; its result is nil on success or may be an error
        // value.
        state = 26;
        Object[] respondArgs = new Object[2];
        respondArgs[0] = respondResponse;
        respondArgs[1] = true;
        respondResult = respondCaller.call(strand, "respond", respondArgs);
        if (strand.yield) {
            break suspend;
        }
        respondOutcome = respondResult;
        // A nil result ends the method normally.
        respondedNil = TypeChecker.isEqual(respondOutcome, null) ? 1 : 0;
        }
        if (respondedNil > 0) {
            respondNil = respondOutcome;
            break nilResponse;
        }
        // An error result is thrown as is; any other non-nil result also ends the method normally.
        respondedError = TypeChecker.checkIsType(respondOutcome, BTypes.typeError) ? 1 : 0;
        }
        if (respondedError > 0) {
            respondError = (ErrorValue) TypeChecker.checkCast(respondOutcome, BTypes.typeError);
            throw respondError;
        }
        }
        // Both normal endings return without touching the frame stack.
        break finish;
        }
        }
        return;
        }
        // Suspend: store the locals so the strand can resume at the saved state
        Bankinfo__service_5_productFrame frame = new Bankinfo__service_5_productFrame();
        // The field pairings here must mirror the restore block above slot for slot; the int flags
        // are saved as booleans.
        frame._1 = caller;
        frame._129 = callerProvided;
        frame._2 = request;
        frame._130 = requestProvided;
        frame._3 = filterContextRef;
        frame._4 = filterContext;
        frame._5 = newFilterContext;
        frame._6 = initTarget;
        frame._7 = self;
        frame._8 = className;
        frame._9 = methodName;
        frame._10 = unusedObj;
        frame._11 = createdContext;
        frame._12 = contextValue;
        frame._13 = setKey;
        frame._14 = callerTarget;
        frame._15 = filterContextKey;
        frame._16 = filters;
        frame._17 = filtersCast;
        frame._18 = filtersRaw;
        frame._19 = config;
        frame._20 = configOwner;
        frame._21 = configKey;
        frame._22 = filtersKey;
        frame._23 = iterator;
        frame._24 = iterable;
        frame._25 = filterList;
        frame._26 = iterateResult;
        frame._27 = currentEntry;
        frame._28 = firstEntry;
        frame._29 = iteratorValue;
        frame._30 = iteratorCopy;
        frame._31 = nilCheckLhs;
        frame._32 = nilCheckRhs;
        frame._33 = iteratorIsNil != 0;
        frame._34 = nilIterator;
        frame._35 = nilIteratorCopy;
        frame._36 = nilIteratorValue;
        frame._37 = iteratorIsAny != 0;
        frame._38 = anyCheckValue;
        frame._39 = anyIterator;
        frame._40 = anyIteratorCopy;
        frame._41 = anyIteratorValue;
        frame._42 = firstEntryCast;
        frame._43 = nextTarget;
        frame._44 = firstNext;
        frame._45 = loopEntry;
        frame._46 = entryCheckLhs;
        frame._47 = entryCheckRhs;
        frame._48 = hasEntry != 0;
        frame._49 = filter;
        frame._50 = entryMap;
        frame._51 = entryValue;
        frame._52 = valueKey;
        frame._53 = filterValue;
        frame._54 = nextEntryCast;
        frame._55 = loopIterator;
        frame._56 = loopIteratorCopy;
        frame._57 = nextEntry;
        frame._58 = filterTarget;
        frame._59 = filterCaller;
        frame._60 = filterRequest;
        frame._61 = filterContextArg;
        frame._62 = accepted;
        frame._63 = rejected != 0;
        frame._64 = unusedResult;
        frame._65 = response;
        frame._66 = responseRef;
        frame._67 = newResponse;
        frame._68 = responseInitTarget;
        frame._69 = responseInitResult;
        frame._70 = responseCopy;
        frame._71 = payloadResult;
        frame._72 = payloadRequest;
        frame._73 = payloadCallResult;
        frame._74 = isJson != 0;
        frame._75 = payloadCheck;
        frame._76 = branchCode;
        frame._77 = branchCodeJson;
        frame._78 = branchInfo;
        frame._79 = payloadJson;
        frame._80 = payloadValue;
        frame._81 = branchInfoKey;
        frame._82 = branchCodeKey;
        frame._83 = branchCodeString;
        frame._84 = payload;
        frame._85 = emptyPayload;
        frame._86 = codeLhs;
        frame._87 = expectedCode;
        frame._88 = isKnownBranch != 0;
        frame._89 = foundPayload;
        frame._90 = bankKey;
        frame._91 = branchDetails;
        frame._92 = addressKey;
        frame._93 = addressValue;
        frame._94 = address;
        frame._95 = notFoundPayload;
        frame._96 = notFoundBankKey;
        frame._97 = errorDetails;
        frame._98 = errorKey;
        frame._99 = errorValue;
        frame._100 = errorMessage;
        frame._101 = payloadTarget;
        frame._102 = payloadArg;
        frame._103 = setPayloadResult;
        frame._104 = printArgs;
        frame._105 = printArgsLength;
        frame._106 = messageValue;
        frame._107 = message;
        frame._108 = printIndex;
        frame._109 = printResult;
        frame._110 = respondNil;
        frame._111 = respondOutcome;
        frame._112 = respondCaller;
        frame._113 = respondResponse;
        frame._114 = respondResult;
        frame._115 = unusedValue1;
        frame._116 = unusedValue2;
        frame._117 = respondedNil != 0;
        frame._118 = unusedValue3;
        frame._119 = unusedValue4;
        frame._120 = unusedValue5;
        frame._121 = respondedError != 0;
        frame._122 = unusedValue6;
        frame._123 = unusedError1;
        frame._124 = unusedError2;
        frame._125 = unusedValue7;
        frame._126 = respondError;
        frame._127 = unusedValue8;
        frame._128 = unusedValue9;
        // The saved state is the step that was running when the strand yielded, so the next call
        // resumes there.
        frame.state = state;
        // Pushes the frame at resumeIndex and increments it; the restore at the top pops with a
        // predecrement.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Passes the object type to the base class; fields and methods are reached only through call,
     * get and set.
     */
    public Bankinfo__service_5(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "__init": {
                this.__init(strand);
                return null;
            }
            case "product": {
                // product's arguments arrive as value-and-flag pairs: caller and its flag, then
                // request and its flag.
                this.product(strand, (ObjectValue) args[0], (Boolean) args[1],
                        (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            }
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String name) {
        // The object declares no fields, so the empty hash switch falls through and every name
        // throws.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        // As with get, no field exists to assign, so every name throws.
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
