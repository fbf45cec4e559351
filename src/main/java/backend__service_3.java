/*
 * Implements an HTTP service object whose hello resource runs a chain of request filters and then
 * echoes the request's text payload back to the caller. hello is a resumable state machine. Before
 * each call that may yield the strand, it records a state number. If the strand yields, it copies
 * every local into a frame pushed on strand.frames, and a later invocation pops that frame and
 * jumps back to the pending step. The filters come from the caller's config map and share one
 * FilterContext stored on the caller. The first filter that returns false ends the request without
 * a response. Otherwise a Response carrying the payload text, or the reason of the payload error,
 * is sent, and a failed send is logged.
 */
import ballerina.http.FilterContext;
import ballerina.http.Response;

import org.ballerinalang.jvm.BallerinaErrors;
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
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.log.LogError;
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;
import org.ballerinalang.utils.Reason;

/**
 * Service object with no fields of its own; the runtime reaches its behaviour only through call,
 * which dispatches to hello and __init.
 */
public class backend__service_3 extends AbstractObjectValue implements ObjectValue {

    /**
     * Every argument arrives paired with an "is set" flag, the same convention this method uses
     * when it builds argument arrays for FilterContext.__init, filterRequest and setTextPayload.
     */
    public void hello(Strand strand, ObjectValue caller, boolean callerIsSet, ObjectValue request, boolean requestIsSet) {
        // The channel details are reset and cancellation is checked on every entry, including
        // resumed entries, so a cancelled strand stops before any step runs or is repeated.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared up front with neutral values so the restore block and the
        // frame-saving block can copy the complete set in both directions.
        ObjectValue filterContext = null;
        ObjectValue newFilterContext = null;
        ObjectValue filterContextInstance = null;
        ObjectValue filterContextTarget = null;
        ObjectValue serviceSelf = null;
        String serviceName = null;
        String resourceName = null;
        Object filterContextInitResult = null;
        ObjectValue filterContextCopy = null;
        ObjectValue filterContextArg = null;
        Object filterContextKeyResult = null;
        ObjectValue contextOwner = null;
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
        ArrayValue filtersIterable = null;
        Object iterateResult = null;
        Object currentEntry = null;
        Object firstEntry = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object nilCheckLeft = null;
        Object nilCheckRight = null;
        int iteratorIsNil = 0;
        Object nilIteratorCopy = null;
        Object nilIterator = null;
        Object nilIteratorResult = null;
        int iteratorIsAny = 0;
        Object anyCheckValue = null;
        Object anyIteratorResult = null;
        Object anyIteratorCopy = null;
        Object anyIterator = null;
        Object firstNextEntry = null;
        Object nextTarget = null;
        Object firstNextRaw = null;
        Object firstEntryCopy = null;
        Object entryCheckLeft = null;
        Object entryCheckRight = null;
        int hasEntry = 0;
        ObjectValue filter = null;
        MapValue entryMap = null;
        Object entryRaw = null;
        String valueKey = null;
        ObjectValue entryValue = null;
        Object nextEntry = null;
        Object nextIterator = null;
        Object nextIteratorCopy = null;
        Object nextRaw = null;
        ObjectValue filterTarget = null;
        ObjectValue filterCaller = null;
        ObjectValue filterRequestArg = null;
        ObjectValue filterContextParam = null;
        boolean accepted = false;
        int rejected = 0;
        Object spareSlot = null;
        ObjectValue response = null;
        ObjectValue newResponse = null;
        ObjectValue responseInstance = null;
        ObjectValue responseTarget = null;
        Object responseInitResult = null;
        ObjectValue responseCopy = null;
        Object payload = null;
        ObjectValue payloadSource = null;
        Object payloadRaw = null;
        int payloadIsString = 0;
        Object payloadCheckValue = null;
        ObjectValue textResponse = null;
        String payloadText = null;
        Object payloadTextRaw = null;
        String textToSet = null;
        Object textSetResult = null;
        ObjectValue errorResponse = null;
        ErrorValue payloadError = null;
        Object payloadErrorRaw = null;
        String errorReasonRaw = null;
        String errorReason = null;
        Object errorSetResult = null;
        Object respondResult = null;
        ObjectValue respondCaller = null;
        ObjectValue respondResponse = null;
        Object respondRaw = null;
        int respondFailed = 0;
        Object respondCheckValue = null;
        Object logMessage = null;
        String logMessageText = null;
        ErrorValue respondError = null;
        Object respondErrorRaw = null;
        Object logResult = null;
        Object trailingSlot = null;
        // Number of the step to resume at: 0 is a fresh call, and each step that can yield writes
        // its own number here before making the call.
        int state = 0;
        // Restore the locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Frames are used as a stack, so this pops the frame pushed when this method last
            // broke out of "suspended" and moves resumeIndex back by one.
            backend__service_3_helloFrame frame = (backend__service_3_helloFrame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            // The "is set" flags live in the frame's last two slots, _99 and _100, apart from the
            // other values.
            callerIsSet = frame._99;
            request = frame._2;
            requestIsSet = frame._100;
            filterContext = frame._3;
            newFilterContext = frame._4;
            filterContextInstance = frame._5;
            filterContextTarget = frame._6;
            serviceSelf = frame._7;
            serviceName = frame._8;
            resourceName = frame._9;
            filterContextInitResult = frame._10;
            filterContextCopy = frame._11;
            filterContextArg = frame._12;
            filterContextKeyResult = frame._13;
            contextOwner = frame._14;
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
            filtersIterable = frame._25;
            iterateResult = frame._26;
            currentEntry = frame._27;
            firstEntry = frame._28;
            iteratorValue = frame._29;
            iteratorCopy = frame._30;
            nilCheckLeft = frame._31;
            nilCheckRight = frame._32;
            // The frame keeps these integer flags as booleans, so each is turned back into 1 or 0
            // here and turned into a boolean again when saved.
            iteratorIsNil = frame._33 ? 1 : 0;
            nilIteratorCopy = frame._34;
            nilIterator = frame._35;
            nilIteratorResult = frame._36;
            iteratorIsAny = frame._37 ? 1 : 0;
            anyCheckValue = frame._38;
            anyIteratorResult = frame._39;
            anyIteratorCopy = frame._40;
            anyIterator = frame._41;
            firstNextEntry = frame._42;
            nextTarget = frame._43;
            firstNextRaw = frame._44;
            firstEntryCopy = frame._45;
            entryCheckLeft = frame._46;
            entryCheckRight = frame._47;
            hasEntry = frame._48 ? 1 : 0;
            filter = frame._49;
            entryMap = frame._50;
            entryRaw = frame._51;
            valueKey = frame._52;
            entryValue = frame._53;
            nextEntry = frame._54;
            nextIterator = frame._55;
            nextIteratorCopy = frame._56;
            nextRaw = frame._57;
            filterTarget = frame._58;
            filterCaller = frame._59;
            filterRequestArg = frame._60;
            filterContextParam = frame._61;
            accepted = frame._62;
            rejected = frame._63 ? 1 : 0;
            spareSlot = frame._64;
            response = frame._65;
            newResponse = frame._66;
            responseInstance = frame._67;
            responseTarget = frame._68;
            responseInitResult = frame._69;
            responseCopy = frame._70;
            payload = frame._71;
            payloadSource = frame._72;
            payloadRaw = frame._73;
            payloadIsString = frame._74 ? 1 : 0;
            payloadCheckValue = frame._75;
            textResponse = frame._76;
            payloadText = frame._77;
            payloadTextRaw = frame._78;
            textToSet = frame._79;
            textSetResult = frame._80;
            errorResponse = frame._81;
            payloadError = frame._82;
            payloadErrorRaw = frame._83;
            errorReasonRaw = frame._84;
            errorReason = frame._85;
            errorSetResult = frame._86;
            respondResult = frame._87;
            respondCaller = frame._88;
            respondResponse = frame._89;
            respondRaw = frame._90;
            respondFailed = frame._91 ? 1 : 0;
            respondCheckValue = frame._92;
            logMessage = frame._93;
            logMessageText = frame._94;
            respondError = frame._95;
            respondErrorRaw = frame._96;
            logResult = frame._97;
            trailingSlot = frame._98;
            state = frame.state;
        }
        // Each state jumps to the end of the labeled block that precedes its code;
        // breaking out of "suspended" saves the frame so the strand can resume later.
        suspended: {
        beforeReturn: {
        beforeLog: {
        beforeRespondCheck: {
        beforeRespond: {
        beforeRespondArgs: {
        afterTextPayload: {
        beforeSetText: {
        afterErrorPayload: {
        beforeSetErrorText: {
        beforeReason: {
        beforePayloadCheck: {
        beforeGetPayload: {
        beforeResponseInit: {
            // Sub-step of the filter loop below, set by the resume cases so the loop re-enters at
            // the step that was pending.
            int step;
            beforeFilterLoop: {
            beforeLoopStart: {
            beforeFirstEntry: {
            afterNilIterator: {
            afterNotAny: {
            afterFirstNext: {
            beforeFirstNext: {
            beforeAnyCheck: {
            beforeNilCheck: {
                // Each case maps a saved state to its resume point by breaking out of a labeled
                // block, so control continues right after that block; the label names do not
                // always match the code that follows them.
                switch (state) {
                case 0:
                {
                    // The FilterContext is built from this service object, its service name and
                    // the resource name "hello", passed as three value/flag pairs.
                    if (filterContextInstance == null) {
                        filterContextInstance = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                    }
                    newFilterContext = filterContextInstance;
                    filterContextTarget = newFilterContext;
                    serviceSelf = this;
                    serviceName = "backend$$service$3";
                    resourceName = "hello";
                    filterContextInitResult = null;
                    state = 0;
                    Object[] args = new Object[6];
                    args[0] = serviceSelf;
                    args[1] = true;
                    args[2] = serviceName;
                    args[3] = true;
                    args[4] = resourceName;
                    args[5] = true;
                    // If __init yields, state stays 0, the frame is saved, and a resumed call
                    // re-enters this case.
                    filterContextTarget.call(strand, "__init", args);
                    if (!strand.yield) {
                        filterContextCopy = newFilterContext;
                        filterContext = filterContextCopy;
                        filterContextArg = filterContext;
                        contextOwner = caller;
                        filterContextKey = "filterContext";
                        // The context is stored on the caller under "filterContext" before any
                        // filter runs, so every filter sees the same object, and it is also passed
                        // to each filter directly.
                        contextOwner.set(filterContextKey, filterContextArg);
                        filterContextKeyResult = filterContextKey;
                        configOwner = caller;
                        configKey = "config";
                        // Filters are read as the caller's "config" map entry "filters" and cast
                        // to a Filter array of open length (-1).
                        config = (MapValue) configOwner.get(configKey);
                        filtersKey = "filters";
                        filtersRaw = config.getOrThrow(filtersKey);
                        filtersCast = (ArrayValue) TypeChecker.checkCast(filtersRaw,
                                new BArrayType(ballerina.http.___init.$type$Filter, -1));
                        filters = filtersCast;
                        filtersIterable = filters;
                        iterable = filtersIterable;
                        // Leaves the switch and goes on to the iteration set-up, which is the same
                        // point that state 1 resumes at.
                        break;
                    }
                    break suspended;
                }
                // State 1 resumes at the start of the iteration set-up, which repeats
                // Iterate.iterate or takes its pending result.
                case 1:
                    break;
                case 2:
                    break beforeNilCheck;
                case 3:
                    break afterNilIterator;
                case 4:
                    break beforeAnyCheck;
                case 5:
                    break beforeFirstNext;
                case 6:
                    break afterFirstNext;
                case 7:
                    break afterNotAny;
                case 8:
                    break beforeLoopStart;
                // States 9, 10, 11, 12 and 14 resume inside the filter loop at sub-steps 1, 2, 3,
                // 4 and 5 in that order.
                case 9:
                    step = 1;
                    break beforeFilterLoop;
                case 10:
                    step = 2;
                    break beforeFilterLoop;
                case 11:
                    step = 3;
                    break beforeFilterLoop;
                case 12:
                    step = 4;
                    break beforeFilterLoop;
                // States 13, 27 and 28 end the call at once without doing more work.
                case 13:
                    return;
                case 14:
                    step = 5;
                    break beforeFilterLoop;
                case 15:
                    break beforeResponseInit;
                case 16:
                    break beforeGetPayload;
                case 17:
                    break beforePayloadCheck;
                case 18:
                    break beforeSetText;
                case 19:
                    break afterTextPayload;
                case 20:
                    break beforeReason;
                case 21:
                    break afterErrorPayload;
                case 22:
                    break beforeSetErrorText;
                case 23:
                    break beforeRespond;
                case 24:
                    break beforeRespondCheck;
                case 25:
                    break beforeLog;
                case 26:
                    break beforeReturn;
                case 27:
                    return;
                case 28:
                    return;
                // An unknown state saves the frame again unchanged rather than running any step.
                default:
                    break suspended;
                }
                state = 1;
                // blockedOnExtern means the external call already finished while the strand was
                // parked, so its result is taken from strand.returnValue instead of calling again.
                if (strand.blockedOnExtern) {
                    strand.blockedOnExtern = false;
                    iterateResult = strand.returnValue;
                } else {
                    iterateResult = Iterate.iterate(strand, iterable);
                }
                // A yield inside Iterate.iterate leaves state 1 recorded, so the resumed call
                // comes back through the blockedOnExtern branch above.
                if (strand.yield) {
                    break suspended;
                }
                iterator = iterateResult;
                iteratorCopy = iterator;
                iteratorValue = iteratorCopy;
                nilCheckLeft = iteratorValue;
                nilCheckRight = null;
                // The iterator is compared with nil through the runtime's equality check, the same
                // way entries are tested later.
                iteratorIsNil = TypeChecker.isEqual(nilCheckLeft, nilCheckRight) ? 1 : 0;
            }
                // A nil iterator is taken as the first entry itself, so the loop's nil test sees
                // no filters and goes straight to building the response.
                if (iteratorIsNil > 0) {
                    nilIterator = iteratorValue;
                    nilIteratorCopy = nilIterator;
                    nilIteratorResult = nilIteratorCopy;
                    firstEntry = nilIteratorResult;
                    // Lands on the code that copies firstEntry into currentEntry; every other path
                    // below reaches the same point through the break before it.
                    break afterNilIterator;
                }
                anyCheckValue = iteratorValue;
                // Only a value of type any is advanced with Next.next; otherwise control skips to
                // the shared copy step, leaving firstEntry as it was.
                iteratorIsAny = TypeChecker.checkIsType(anyCheckValue,
                        BTypes.typeAny) ? 1 : 0;
            }
                if (iteratorIsAny <= 0) {
                    break afterNotAny;
                }
                anyIterator = iteratorValue;
                anyIteratorCopy = anyIterator;
                anyIteratorResult = anyIteratorCopy;
                nextTarget = anyIteratorResult;
            }
                // State 5 resumes here, so a parked Next.next result is picked up through
                // blockedOnExtern.
                state = 5;
                if (strand.blockedOnExtern) {
                    strand.blockedOnExtern = false;
                    firstNextRaw = strand.returnValue;
                } else {
                    firstNextRaw = Next.next(strand, nextTarget);
                }
                if (strand.yield) {
                    break suspended;
                }
                // Each result of Next.next must be a map of Filter or nil, and nil marks the end
                // of iteration.
                BType[] memberTypes = new BType[2];
                memberTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                memberTypes[1] = BTypes.typeNull;
                firstNextEntry = TypeChecker.checkCast(firstNextRaw,
                        new BUnionType(memberTypes));
                firstEntry = firstNextEntry;
            }
            }
                // Joins the nil-iterator path at the step that makes firstEntry the current entry.
                break beforeFirstEntry;
            }
            }
                firstEntryCopy = firstEntry;
                currentEntry = firstEntryCopy;
            }
                // The loop always starts at sub-step 0, the test of whether an entry is present.
                step = 0;
            }
            // Runs each configured filter in turn until one rejects the request or none are left.
            filterSteps: while (true) {
                switch (step) {
                    case 0:
                        // Sub-step 0 sets hasEntry to 1 when currentEntry is not nil; after the
                        // iterator runs out, Next.next returns nil and this ends the loop.
                        entryCheckLeft = currentEntry;
                        entryCheckRight = null;
                        hasEntry = !TypeChecker.isEqual(entryCheckLeft, entryCheckRight) ? 1 : 0;
                        step = 1;
                        continue;
                    case 1:
                        {
                            // With no entry left, every filter has accepted, so the Response is
                            // created here and its __init is left to the code after the loop.
                            if (hasEntry <= 0) {
                                responseInstance = new Response((BObjectType) ballerina.http.___init.$type$Response);
                                newResponse = responseInstance;
                                responseTarget = newResponse;
                                responseInitResult = null;
                                break filterSteps;
                            }
                            entryRaw = currentEntry;
                            entryMap = (MapValue) TypeChecker.checkCast(entryRaw,
                                    new BMapType(ballerina.http.___init.$type$Filter));
                            valueKey = "value";
                            // The filter object itself sits under the "value" key of the entry map
                            // produced by Next.next.
                            entryValue = (ObjectValue) entryMap.getOrThrow(valueKey);
                            filter = entryValue;
                            nextIteratorCopy = iterator;
                            nextIterator = nextIteratorCopy;
                            step = 2;
                            continue;
                        }
                    // The iterator is advanced before the current filter runs, so currentEntry
                    // already holds the next entry, or nil, when sub-step 4 loops back to the
                    // test.
                    case 2:
                        state = 10;
                        if (strand.blockedOnExtern) {
                            strand.blockedOnExtern = false;
                            nextRaw = strand.returnValue;
                        } else {
                            nextRaw = Next.next(strand, nextIterator);
                        }
                        // On a yield the switch is exited with state 10 recorded, and the break
                        // after the loop saves the frame.
                        if (!strand.yield) {
                            BType[] memberTypes = new BType[2];
                            memberTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                            memberTypes[1] = BTypes.typeNull;
                            nextEntry = TypeChecker.checkCast(nextRaw,
                                    new BUnionType(memberTypes));
                            currentEntry = nextEntry;
                            filterTarget = filter;
                            filterCaller = caller;
                            filterRequestArg = request;
                            filterContextParam = filterContext;
                            step = 3;
                            continue;
                        }
                        break;
                    case 3:
                        {
                            // filterRequest gets the caller, the request and the shared filter
                            // context, each as a value/flag pair.
                            state = 11;
                            Object[] args = new Object[6];
                            args[0] = filterCaller;
                            args[1] = true;
                            args[2] = filterRequestArg;
                            args[3] = true;
                            args[4] = filterContextParam;
                            args[5] = true;
                            accepted = (Boolean) filterTarget.call(strand,
                                    "filterRequest", args);
                            if (!strand.yield) {
                                // rejected is the negation of the filter's Boolean result; for
                                // example, a filter returning false gives rejected = 1.
                                rejected = !accepted ? 1 : 0;
                                step = 4;
                                continue;
                            }
                            break;
                        }
                    case 4:
                        {
                            // An accepted request goes to sub-step 5, which the default case sends
                            // back to sub-step 0 to test the next entry.
                            if (rejected <= 0) {
                                step = 5;
                                continue;
                            }
                            // A rejecting filter ends the resource here: no response is built or
                            // sent by this method.
                            return;
                        }
                    // Sub-step 5, and any other value, starts the next pass of the loop at the
                    // entry test.
                    default:
                        {
                            step = 0;
                            continue;
                        }
                }
                // Reached only when a call inside the loop yielded, so the frame is saved with
                // state 10 or 11.
                break suspended;
            }
        }
            // State 15 resumes here, calling Response.__init again on the object created when the
            // loop ended.
            state = 15;
            responseTarget.call(strand, "__init", new Object[0]);
            if (strand.yield) {
                break suspended;
            }
            responseCopy = newResponse;
            response = responseCopy;
            payloadSource = request;
        }
            // The request's text payload is fetched; the check below treats any result that is not
            // a string as an error.
            state = 16;
            payloadRaw = payloadSource.call(strand, "getTextPayload", new Object[0]);
            if (strand.yield) {
                break suspended;
            }
            payload = payloadRaw;
            payloadCheckValue = payload;
            payloadIsString = TypeChecker.checkIsType(payloadCheckValue, BTypes.typeString) ? 1 : 0;
        }
            // A string payload skips the error branch and goes straight to the setTextPayload call
            // that uses textToSet.
            if (payloadIsString > 0) {
                textResponse = response;
                payloadTextRaw = payload;
                payloadText = (String) TypeChecker.checkCast(payloadTextRaw, BTypes.typeString);
                textToSet = payloadText;
                textSetResult = null;
                break beforeSetText;
            }
            errorResponse = response;
            payloadErrorRaw = payload;
            // Any payload that is not a string is cast to an error, so its reason can be sent back
            // as the response text.
            payloadError = (ErrorValue) TypeChecker.checkCast(payloadErrorRaw, BTypes.typeError);
        }
            // State 20 resumes here, and a parked result of Reason.reason is taken from
            // strand.returnValue.
            state = 20;
            if (strand.blockedOnExtern) {
                strand.blockedOnExtern = false;
                errorReasonRaw = (String) strand.returnValue;
            } else {
                errorReasonRaw = Reason.reason(strand, payloadError);
            }
            if (strand.yield) {
                break suspended;
            }
            errorReason = errorReasonRaw;
            errorSetResult = null;
        }
            // The error's reason becomes the response body; the second argument pair is nil with
            // its flag false, leaving that parameter unset.
            state = 22;
            Object[] args = new Object[4];
            args[0] = errorReason;
            args[1] = true;
            args[2] = null;
            args[3] = false;
            errorResponse.call(strand, "setTextPayload", args);
            if (strand.yield) {
                break suspended;
            }
        }
            // After the error text is set, control skips the text-payload call and goes to sending
            // the response.
            break beforeRespondArgs;
        }
            // Sets the request's own text as the response body; both branches fill the same
            // response object and meet at the respond step.
            state = 18;
            Object[] args = new Object[4];
            args[0] = textToSet;
            args[1] = true;
            args[2] = null;
            args[3] = false;
            textResponse.call(strand, "setTextPayload", args);
            if (strand.yield) {
                break suspended;
            }
        }
        }
            respondCaller = caller;
            respondResponse = response;
        }
            // State 23 resumes here; respond gets the response as a single value/flag pair.
            state = 23;
            Object[] args = new Object[2];
            args[0] = respondResponse;
            args[1] = true;
            respondRaw = respondCaller.call(strand, "respond", args);
            if (strand.yield) {
                break suspended;
            }
            respondResult = respondRaw;
            respondCheckValue = respondResult;
            // Only an error result counts as a failed send; any other result ends the method at
            // the next check.
            respondFailed = TypeChecker.checkIsType(respondCheckValue, BTypes.typeError) ? 1 : 0;
        }
            if (respondFailed <= 0) {
                return;
            }
            // A failed send is logged with a fixed message and the error returned by respond, and
            // the client is not told about the failure.
            logMessageText = "Error sending response";
            logMessage = logMessageText;
            respondErrorRaw = respondResult;
            respondError = (ErrorValue) TypeChecker.checkCast(respondErrorRaw, BTypes.typeError);
            logResult = null;
        }
            state = 25;
            // A resumed log call does not print again; it only clears blockedOnExtern.
            if (strand.blockedOnExtern) {
                strand.blockedOnExtern = false;
            } else {
                LogError.printError(strand, logMessage, respondError);
            }
            if (strand.yield) {
                break suspended;
            }
        }
            // Normal end of the resource once the log step finishes.
            return;
        }
        // Save the locals so the strand can resume at the current state.
        backend__service_3_helloFrame frame = new backend__service_3_helloFrame();
        frame._1 = caller;
        frame._99 = callerIsSet;
        frame._2 = request;
        frame._100 = requestIsSet;
        frame._3 = filterContext;
        frame._4 = newFilterContext;
        frame._5 = filterContextInstance;
        frame._6 = filterContextTarget;
        frame._7 = serviceSelf;
        frame._8 = serviceName;
        frame._9 = resourceName;
        frame._10 = filterContextInitResult;
        frame._11 = filterContextCopy;
        frame._12 = filterContextArg;
        frame._13 = filterContextKeyResult;
        frame._14 = contextOwner;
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
        frame._25 = filtersIterable;
        frame._26 = iterateResult;
        frame._27 = currentEntry;
        frame._28 = firstEntry;
        frame._29 = iteratorValue;
        frame._30 = iteratorCopy;
        frame._31 = nilCheckLeft;
        frame._32 = nilCheckRight;
        frame._33 = iteratorIsNil != 0;
        frame._34 = nilIteratorCopy;
        frame._35 = nilIterator;
        frame._36 = nilIteratorResult;
        frame._37 = iteratorIsAny != 0;
        frame._38 = anyCheckValue;
        frame._39 = anyIteratorResult;
        frame._40 = anyIteratorCopy;
        frame._41 = anyIterator;
        frame._42 = firstNextEntry;
        frame._43 = nextTarget;
        frame._44 = firstNextRaw;
        frame._45 = firstEntryCopy;
        frame._46 = entryCheckLeft;
        frame._47 = entryCheckRight;
        frame._48 = hasEntry != 0;
        frame._49 = filter;
        frame._50 = entryMap;
        frame._51 = entryRaw;
        frame._52 = valueKey;
        frame._53 = entryValue;
        frame._54 = nextEntry;
        frame._55 = nextIterator;
        frame._56 = nextIteratorCopy;
        frame._57 = nextRaw;
        frame._58 = filterTarget;
        frame._59 = filterCaller;
        frame._60 = filterRequestArg;
        frame._61 = filterContextParam;
        frame._62 = accepted;
        frame._63 = rejected != 0;
        frame._64 = spareSlot;
        frame._65 = response;
        frame._66 = newResponse;
        frame._67 = responseInstance;
        frame._68 = responseTarget;
        frame._69 = responseInitResult;
        frame._70 = responseCopy;
        frame._71 = payload;
        frame._72 = payloadSource;
        frame._73 = payloadRaw;
        frame._74 = payloadIsString != 0;
        frame._75 = payloadCheckValue;
        frame._76 = textResponse;
        frame._77 = payloadText;
        frame._78 = payloadTextRaw;
        frame._79 = textToSet;
        frame._80 = textSetResult;
        frame._81 = errorResponse;
        frame._82 = payloadError;
        frame._83 = payloadErrorRaw;
        frame._84 = errorReasonRaw;
        frame._85 = errorReason;
        frame._86 = errorSetResult;
        frame._87 = respondResult;
        frame._88 = respondCaller;
        frame._89 = respondResponse;
        frame._90 = respondRaw;
        frame._91 = respondFailed != 0;
        frame._92 = respondCheckValue;
        frame._93 = logMessage;
        frame._94 = logMessageText;
        frame._95 = respondError;
        frame._96 = respondErrorRaw;
        frame._97 = logResult;
        frame._98 = trailingSlot;
        frame.state = state;
        // Pushes the frame and moves resumeIndex up by one, the reverse of the pop in the restore
        // block.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Performs no set-up work: states 0 and 1 return at once, and any other state pushes its frame
     * back unchanged.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object savedSlot = null;
        int state = 0;
        // Uses the same frame protocol as hello, with a single saved slot.
        if (strand.resumeIndex > 0) {
            backend__service_3___initFrame frame = (backend__service_3___initFrame) strand.frames[--strand.resumeIndex];
            savedSlot = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                break;
            case 1:
                break;
            // An unexpected state is kept for a later resume by pushing the popped frame's
            // contents again.
            default:
                {
                    backend__service_3___initFrame frame = new backend__service_3___initFrame();
                    frame._1 = savedSlot;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
    }

    /**
     * Passes the object type to AbstractObjectValue unchanged; this class adds no fields to set
     * up.
     */
    public backend__service_3(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name; both methods return nothing, so every successful dispatch returns
     * null.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                __init(strand);
                return null;
            case "hello":
                // args must hold caller, its flag, request and its flag at indexes 0 to 3; a
                // shorter array or a value of another type fails in the cast or the index.
                hello(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3]);
                return null;
            default:
                break;
        }
        // Any name other than "__init" or "hello" ends in a BLangRuntimeException that names the
        // missing member.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The switch has only a default branch, so every field read throws, whatever the name.
     */
    @Override
    public Object get(String name) {
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * As in get, every field write throws a BLangRuntimeException because the object declares no
     * fields.
     */
    @Override
    public void set(String name, Object value) {
        switch (name.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
