/*
 * Serves an HTTP resource that runs the configured request filters in order and then sends the
 * request's text payload back to the caller. echo4 builds a FilterContext and stores it on the
 * caller. It then reads the "filters" array from the caller's "config" map and calls each filter's
 * filterRequest, returning without a response as soon as one returns false. After all filters
 * pass, a string payload is sent back with respond; an error payload instead yields a 500 Response
 * carrying the error's reason, plus logging. Every step runs on a Strand and can suspend: locals
 * and a state number are pushed as a frame onto strand.frames and restored on re-entry when
 * resumeIndex is above zero.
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
 * Service object whose callable members are echo4 and __init, reached by name through call; it
 * exposes no readable or writable fields.
 */
public class echo4__service_18 extends AbstractObjectValue implements ObjectValue {

    /**
     * Runs as a resumable state machine: each case stores its own number in state before any call
     * that may yield, so a suspended run re-enters at that same case. Object arguments arrive
     * paired with boolean flags, and the same value/flag convention is used for every argument
     * array built below.
     */
    public void echo4(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
            boolean requestFlag) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here, before any frame is popped or any work is done, by
        // throwing a cancelled-future error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared and defaulted up front so that all of them can be copied into
        // the frame at any suspension point, whichever states have already run.
        ObjectValue filterContext = null;
        ObjectValue filterContextHolder = null;
        ObjectValue newFilterContext = null;
        ObjectValue filterContextTarget = null;
        ObjectValue selfService = null;
        String serviceName = null;
        String resourceName = null;
        Object filterContextInitResult = null;
        ObjectValue filterContextCopy = null;
        ObjectValue filterContextValue = null;
        Object filterContextKey = null;
        ObjectValue contextCaller = null;
        String filterContextField = null;
        ArrayValue filters = null;
        ArrayValue filtersCast = null;
        Object filtersEntry = null;
        MapValue config = null;
        ObjectValue configCaller = null;
        String configField = null;
        String filtersField = null;
        Object iterator = null;
        Object iterable = null;
        ArrayValue filtersValue = null;
        Object iterateResult = null;
        Object current = null;
        Object first = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object iteratorCheck = null;
        Object nilValue = null;
        boolean iteratorIsNil = false;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilIteratorValue = null;
        boolean iteratorIsAny = false;
        Object anyCheck = null;
        Object nextIterator = null;
        Object nextIteratorCopy = null;
        Object nextIteratorValue = null;
        Object firstCast = null;
        Object nextTarget = null;
        Object firstNext = null;
        Object firstCopy = null;
        Object currentCheck = null;
        Object nilCheck = null;
        boolean hasCurrent = false;
        ObjectValue filter = null;
        MapValue currentEntry = null;
        Object currentValue = null;
        String valueField = null;
        ObjectValue filterValue = null;
        Object nextCast = null;
        Object loopIterator = null;
        Object loopIteratorCopy = null;
        Object loopNext = null;
        ObjectValue filterTarget = null;
        ObjectValue filterCaller = null;
        ObjectValue filterRequest = null;
        ObjectValue filterContextArg = null;
        boolean filterAccepted = false;
        boolean filterRejected = false;
        Object unusedSlot64 = null;
        Object payload = null;
        ObjectValue payloadRequest = null;
        Object payloadResult = null;
        ObjectValue response = null;
        ObjectValue responseHolder = null;
        ObjectValue newResponse = null;
        ObjectValue responseTarget = null;
        Object responseInitResult = null;
        ObjectValue responseCopy = null;
        boolean payloadIsText = false;
        Object payloadCheck = null;
        Object respondNil = null;
        Object respondResult = null;
        ObjectValue textCaller = null;
        Object textPayload = null;
        String payloadText = null;
        Object payloadTextValue = null;
        String payloadTextCopy = null;
        Object textRespondResult = null;
        Object unusedSlot84 = null;
        Object unusedSlot85 = null;
        boolean respondIsNil = false;
        Object unusedSlot87 = null;
        Object unusedSlot88 = null;
        Object unusedSlot89 = null;
        boolean respondIsError = false;
        Object unusedSlot91 = null;
        ErrorValue unusedError92 = null;
        ErrorValue unusedError93 = null;
        Object unusedSlot94 = null;
        ErrorValue respondError = null;
        Object unusedSlot96 = null;
        // Holds the 500 status set on the response when the payload is not a string.
        long statusCode = 0L;
        ObjectValue statusResponse = null;
        String statusCodeField = null;
        ObjectValue errorResponse = null;
        Object errorPayload = null;
        ErrorValue payloadError = null;
        Object payloadErrorValue = null;
        String reasonResult = null;
        String reasonText = null;
        Object setPayloadResult = null;
        Object logMessage = null;
        String logPrefix = null;
        ErrorValue logError = null;
        Object logErrorValue = null;
        String logReasonResult = null;
        String logText = null;
        Object logResult = null;
        Object sendResult = null;
        ObjectValue sendCaller = null;
        ObjectValue sendResponse = null;
        Object sendCallResult = null;
        boolean sendFailed = false;
        Object sendCheck = null;
        Object sendLogMessage = null;
        String sendLogText = null;
        ErrorValue sendError = null;
        Object sendErrorValue = null;
        Object sendLogResult = null;
        Object unusedSlot125 = null;
        // Selects the switch case to run; 0 means the method starts from the beginning.
        int state = 0;
        // On resume this method's frame is on top of strand.frames, because a callee pushes its
        // own frame before control unwinds here. Popping with a pre-decrement leaves the callee's
        // frame next in line for when the call is reissued.
        if (strand.resumeIndex > 0) {
            echo4__service_18_echo4Frame frame = (echo4__service_18_echo4Frame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            // The two argument flags are kept in the frame's last two slots, after all other
            // locals.
            callerFlag = frame._126;
            request = frame._2;
            requestFlag = frame._127;
            filterContext = frame._3;
            filterContextHolder = frame._4;
            newFilterContext = frame._5;
            filterContextTarget = frame._6;
            selfService = frame._7;
            serviceName = frame._8;
            resourceName = frame._9;
            filterContextInitResult = frame._10;
            filterContextCopy = frame._11;
            filterContextValue = frame._12;
            filterContextKey = frame._13;
            contextCaller = frame._14;
            filterContextField = frame._15;
            filters = frame._16;
            filtersCast = frame._17;
            filtersEntry = frame._18;
            config = frame._19;
            configCaller = frame._20;
            configField = frame._21;
            filtersField = frame._22;
            iterator = frame._23;
            iterable = frame._24;
            filtersValue = frame._25;
            iterateResult = frame._26;
            current = frame._27;
            first = frame._28;
            iteratorValue = frame._29;
            iteratorCopy = frame._30;
            iteratorCheck = frame._31;
            nilValue = frame._32;
            iteratorIsNil = frame._33;
            nilIterator = frame._34;
            nilIteratorCopy = frame._35;
            nilIteratorValue = frame._36;
            iteratorIsAny = frame._37;
            anyCheck = frame._38;
            nextIterator = frame._39;
            nextIteratorCopy = frame._40;
            nextIteratorValue = frame._41;
            firstCast = frame._42;
            nextTarget = frame._43;
            firstNext = frame._44;
            firstCopy = frame._45;
            currentCheck = frame._46;
            nilCheck = frame._47;
            hasCurrent = frame._48;
            filter = frame._49;
            currentEntry = frame._50;
            currentValue = frame._51;
            valueField = frame._52;
            filterValue = frame._53;
            nextCast = frame._54;
            loopIterator = frame._55;
            loopIteratorCopy = frame._56;
            loopNext = frame._57;
            filterTarget = frame._58;
            filterCaller = frame._59;
            filterRequest = frame._60;
            filterContextArg = frame._61;
            filterAccepted = frame._62;
            filterRejected = frame._63;
            unusedSlot64 = frame._64;
            payload = frame._65;
            payloadRequest = frame._66;
            payloadResult = frame._67;
            response = frame._68;
            responseHolder = frame._69;
            newResponse = frame._70;
            responseTarget = frame._71;
            responseInitResult = frame._72;
            responseCopy = frame._73;
            payloadIsText = frame._74;
            payloadCheck = frame._75;
            respondNil = frame._76;
            respondResult = frame._77;
            textCaller = frame._78;
            textPayload = frame._79;
            payloadText = frame._80;
            payloadTextValue = frame._81;
            payloadTextCopy = frame._82;
            textRespondResult = frame._83;
            unusedSlot84 = frame._84;
            unusedSlot85 = frame._85;
            respondIsNil = frame._86;
            unusedSlot87 = frame._87;
            unusedSlot88 = frame._88;
            unusedSlot89 = frame._89;
            respondIsError = frame._90;
            unusedSlot91 = frame._91;
            unusedError92 = frame._92;
            unusedError93 = frame._93;
            unusedSlot94 = frame._94;
            respondError = frame._95;
            unusedSlot96 = frame._96;
            statusCode = frame._97;
            statusResponse = frame._98;
            statusCodeField = frame._99;
            errorResponse = frame._100;
            errorPayload = frame._101;
            payloadError = frame._102;
            payloadErrorValue = frame._103;
            reasonResult = frame._104;
            reasonText = frame._105;
            setPayloadResult = frame._106;
            logMessage = frame._107;
            logPrefix = frame._108;
            logError = frame._109;
            logErrorValue = frame._110;
            logReasonResult = frame._111;
            logText = frame._112;
            logResult = frame._113;
            sendResult = frame._114;
            sendCaller = frame._115;
            sendResponse = frame._116;
            sendCallResult = frame._117;
            sendFailed = frame._118;
            sendCheck = frame._119;
            sendLogMessage = frame._120;
            sendLogText = frame._121;
            sendError = frame._122;
            sendErrorValue = frame._123;
            sendLogResult = frame._124;
            unusedSlot125 = frame._125;
            state = frame.state;
        }
        // Resumable state machine; leaving the loop through "break dispatch" suspends the strand.
        dispatch:
        while (true) {
            switch (state) {
                case 0: {
                    // On a fresh run this is null. If the strand suspended inside FilterContext
                    // __init, the restored local already holds the object, so this check keeps a
                    // second FilterContext from being built when state 0 runs again.
                    if (newFilterContext == null) {
                        newFilterContext = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                    }
                    filterContextHolder = newFilterContext;
                    filterContextTarget = filterContextHolder;
                    selfService = this;
                    serviceName = "echo4$$service$18";
                    resourceName = "echo4";
                    filterContextInitResult = null;
                    // State is recorded as 0 before __init so that a yield inside it resumes in
                    // this case.
                    state = 0;

                    // create http:FilterContext filterContext = new;
                    // Each argument is followed by a true flag, in the same value/flag pairs that
                    // echo4 receives as caller/callerFlag and request/requestFlag.
                    Object[] initArgs = new Object[6];
                    initArgs[0] = selfService;
                    initArgs[1] = true;
                    initArgs[2] = serviceName;
                    initArgs[3] = true;
                    initArgs[4] = resourceName;
                    initArgs[5] = true;
                    // Reissued on resume; the callee picks up its own saved frame from
                    // strand.frames and continues where it stopped instead of starting over.
                    filterContextTarget.call(strand, "__init", initArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    filterContextCopy = filterContextHolder;
                    filterContext = filterContextCopy;
                    filterContextValue = filterContext;
                    contextCaller = caller;
                    filterContextField = "filterContext";
                    // Stores the new context on the caller object under "filterContext" before any
                    // filter runs.
                    contextCaller.set(filterContextField, filterContextValue);
                    filterContextKey = filterContextField;
                    configCaller = caller;
                    configField = "config";
                    config = (MapValue) configCaller.get(configField);
                    filtersField = "filters";
                    // The entry must then pass a runtime cast to an array of Filter; a value of
                    // any other type makes checkCast throw and the resource fails before any
                    // filter runs.
                    filtersEntry = config.getOrThrow(filtersField);
                    filtersCast = (ArrayValue) TypeChecker.checkCast(filtersEntry,
                            new BArrayType(ballerina.http.___init.$type$Filter, -1));
                    filters = filtersCast;
                    filtersValue = filters;
                    iterable = filtersValue;
                    state = 1;
                    // continue re-enters the switch with the new state without leaving the
                    // dispatch loop; only "break dispatch" leaves it.
                    continue;
                }
                case 1:
                    state = 1;
                    // When resuming after an external function blocked, its result is already in
                    // strand.returnValue. Reading it from there keeps Iterate.iterate from running
                    // a second time.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        iterateResult = strand.returnValue;
                    } else {
                        iterateResult = Iterate.iterate(strand, iterable);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    iterator = iterateResult;
                    iteratorCopy = iterator;
                    iteratorValue = iteratorCopy;
                    iteratorCheck = iteratorValue;
                    nilValue = null;
                    // A nil iterator is detected by equality with null; the outcome picks the
                    // branch taken in state 2.
                    iteratorIsNil = TypeChecker.isEqual(iteratorCheck, nilValue);
                    state = 2;
                    continue;
                case 2:
                    // With a nil iterator, first becomes that nil value, so the loop test in state
                    // 8 fails at once and no filter runs.
                    if (iteratorIsNil) {
                        nilIteratorCopy = iteratorValue;
                        nilIterator = nilIteratorCopy;
                        nilIteratorValue = nilIterator;
                        first = nilIteratorValue;
                        state = 3;
                        continue;
                    }
                    anyCheck = iteratorValue;
                    iteratorIsAny = TypeChecker.checkIsType(anyCheck, BTypes.typeAny);
                    state = 4;
                    continue;
                case 4:
                    // A value that fails the any check skips the first next call; state 7 then
                    // copies first, which is still null, so this path also runs no filters.
                    if (!iteratorIsAny) {
                        state = 7;
                        continue;
                    }
                    nextIteratorValue = iteratorValue;
                    nextIteratorCopy = nextIteratorValue;
                    nextIterator = nextIteratorCopy;
                    nextTarget = nextIterator;
                    state = 5;
                    continue;
                case 5: {
                    state = 5;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        firstNext = strand.returnValue;
                    } else {
                        // Fetches the first element. The union cast below accepts either a map
                        // typed by Filter or nil, and nil marks an exhausted iteration; any other
                        // value makes checkCast throw.
                        firstNext = Next.next(strand, nextTarget);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    BType[] types = new BType[2];
                    types[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    types[1] = BTypes.typeNull;
                    firstCast = TypeChecker.checkCast(firstNext, new BUnionType(types));
                    first = firstCast;
                    state = 6;
                    continue;
                }
                case 6:
                // Join point of the three ways to obtain the first element; current is the loop
                // variable tested in state 8.
                case 7:
                case 3:
                    firstCopy = first;
                    current = firstCopy;
                    state = 8;
                    continue;
                case 8:
                    currentCheck = current;
                    nilCheck = null;
                    // hasCurrent is true while current is not nil, so each element of the filters
                    // array gets one pass through states 9 to 14.
                    hasCurrent = !TypeChecker.isEqual(currentCheck, nilCheck);
                    state = 9;
                    continue;
                case 9:
                    // When no element remains, every filter has accepted the request, and control
                    // moves to reading the payload with the original request.
                    if (!hasCurrent) {
                        payloadRequest = request;
                        state = 15;
                        continue;
                    }
                    currentValue = current;
                    currentEntry = (MapValue) TypeChecker.checkCast(currentValue,
                            new BMapType(ballerina.http.___init.$type$Filter));
                    valueField = "value";
                    // The element is a map whose "value" entry is the Filter object itself; that
                    // object becomes the target of the filterRequest call.
                    filterValue = (ObjectValue) currentEntry.getOrThrow(valueField);
                    filter = filterValue;
                    loopIteratorCopy = iterator;
                    loopIterator = loopIteratorCopy;
                    state = 10;
                    continue;
                // The next element is fetched before the current filter runs, so current already
                // holds the following entry when state 14 loops back. For filters [A, B]: current
                // starts as {value: A}, becomes {value: B} here, and A runs. Next, B is taken,
                // current becomes nil, and B runs. State 8 then sees nil and moves on to state 15.
                case 10: {
                    state = 10;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        loopNext = strand.returnValue;
                    } else {
                        loopNext = Next.next(strand, loopIterator);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    BType[] types = new BType[2];
                    types[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    types[1] = BTypes.typeNull;
                    nextCast = TypeChecker.checkCast(loopNext, new BUnionType(types));
                    current = nextCast;
                    filterTarget = filter;
                    filterCaller = caller;
                    filterRequest = request;
                    filterContextArg = filterContext;
                    state = 11;
                    continue;
                }
                case 11: {
                    state = 11;
                    Object[] filterArgs = new Object[6];
                    filterArgs[0] = filterCaller;
                    filterArgs[1] = true;
                    filterArgs[2] = filterRequest;
                    filterArgs[3] = true;
                    filterArgs[4] = filterContextArg;
                    filterArgs[5] = true;
                    // Passes caller, request and the shared filter context, each flagged true. The
                    // result is unboxed as a Boolean, where true lets the request continue.
                    filterAccepted = (Boolean) filterTarget.call(strand, "filterRequest", filterArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    filterRejected = !filterAccepted;
                    state = 12;
                    continue;
                }
                case 12:
                    // An accepting filter leads to state 14, which loops back to state 8 for the
                    // next element. A rejecting filter returns at once, with no response sent and
                    // no later filter called.
                    if (!filterRejected) {
                        state = 14;
                        continue;
                    }
                    return;
                case 13:
                    return;
                case 14:
                    state = 8;
                    continue;
                case 15:
                    state = 15;
                    // getTextPayload yields either a string or an error, which decides the branch
                    // taken in state 17.
                    payloadResult = payloadRequest.call(strand, "getTextPayload", new Object[0]);
                    if (strand.yield) {
                        break dispatch;
                    }
                    payload = payloadResult;
                    // The Response is built here, after the payload call returns. A resume inside
                    // the Response __init in state 16 therefore uses the restored responseHolder
                    // instead of building another one.
                    newResponse = new Response((BObjectType) ballerina.http.___init.$type$Response);
                    responseHolder = newResponse;
                    responseTarget = responseHolder;
                    responseInitResult = null;
                    state = 16;
                    continue;
                case 16:
                    state = 16;
                    responseTarget.call(strand, "__init", new Object[0]);
                    if (strand.yield) {
                        break dispatch;
                    }
                    responseCopy = responseHolder;
                    response = responseCopy;
                    payloadCheck = payload;
                    // Only a string payload takes the echo path; anything else is handled as an
                    // error below.
                    payloadIsText = TypeChecker.checkIsType(payloadCheck, BTypes.typeString);
                    state = 17;
                    continue;
                case 17:
                    if (payloadIsText) {
                        textCaller = caller;
                        payloadTextValue = payload;
                        payloadText = (String) TypeChecker.checkCast(payloadTextValue, BTypes.typeString);
                        payloadTextCopy = payloadText;
                        textPayload = payloadTextCopy;
                        state = 18;
                        continue;
                    }
                    // The non-string path sets status 500 on the prepared Response. It then casts
                    // the payload to error, which throws if the payload is neither a string nor an
                    // error.
                    statusCode = 500L;
                    statusResponse = response;
                    statusCodeField = "statusCode";
                    statusResponse.set(statusCodeField, statusCode);
                    errorResponse = response;
                    payloadErrorValue = payload;
                    payloadError = (ErrorValue) TypeChecker.checkCast(payloadErrorValue, BTypes.typeError);
                    state = 25;
                    continue;
                case 25:
                    state = 25;
                    // Same resume rule as the other external calls: a blocked Reason.reason has
                    // already produced its value in strand.returnValue.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        reasonResult = (String) strand.returnValue;
                    } else {
                        reasonResult = Reason.reason(strand, payloadError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    reasonText = reasonResult;
                    errorPayload = reasonText;
                    setPayloadResult = null;
                    state = 27;
                    continue;
                case 27: {
                    state = 27;
                    Object[] payloadArgs = new Object[2];
                    payloadArgs[0] = errorPayload;
                    payloadArgs[1] = true;
                    // Sets the error's reason string as the body of the 500 response before
                    // anything is logged or sent.
                    errorResponse.call(strand, "setPayload", payloadArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    logPrefix = "Failed to retrieve payload from request: ";
                    logErrorValue = payload;
                    // The payload is cast to error a second time because the log step below needs
                    // its own reason lookup.
                    logError = (ErrorValue) TypeChecker.checkCast(logErrorValue, BTypes.typeError);
                    state = 26;
                    continue;
                }
                case 26:
                    state = 26;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        logReasonResult = (String) strand.returnValue;
                    } else {
                        logReasonResult = Reason.reason(strand, logError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    // Builds the log line from the fixed prefix and the reason; a reason of "x"
                    // gives "Failed to retrieve payload from request: x".
                    logText = logPrefix.concat(logReasonResult);
                    logMessage = logText;
                    logResult = null;
                    state = 29;
                    continue;
                case 29:
                    state = 29;
                    // printError returns nothing the method uses, so after a blocked external call
                    // there is no value to collect and the call is not repeated.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        // Logs the message with a null error argument, because the reason is
                        // already part of the text.
                        LogError.printError(strand, logMessage, null);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    sendCaller = caller;
                    sendResponse = response;
                    state = 28;
                    continue;
                case 28: {
                    state = 28;
                    Object[] respondArgs = new Object[2];
                    respondArgs[0] = sendResponse;
                    respondArgs[1] = true;
                    // Sends the 500 Response. The result is checked only for being an error, which
                    // alone triggers the extra log entry.
                    sendCallResult = sendCaller.call(strand, "respond", respondArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    sendResult = sendCallResult;
                    sendCheck = sendResult;
                    sendFailed = TypeChecker.checkIsType(sendCheck, BTypes.typeError);
                    state = 30;
                    continue;
                }
                case 30:
                    // A non-error result ends the resource with nothing more to do.
                    if (!sendFailed) {
                        return;
                    }
                    sendLogText = "Error sending response";
                    sendLogMessage = sendLogText;
                    sendErrorValue = sendResult;
                    sendError = (ErrorValue) TypeChecker.checkCast(sendErrorValue, BTypes.typeError);
                    sendLogResult = null;
                    state = 31;
                    continue;
                case 31:
                    state = 31;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        // Unlike the earlier log call, this one passes the respond error itself
                        // along with the fixed message.
                        LogError.printError(strand, sendLogMessage, sendError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    return;
                case 32:
                case 33:
                case 34:
                case 35:
                    return;
                // Text path: respond receives the payload string itself as its argument.
                case 18: {
                    state = 18;
                    Object[] respondArgs = new Object[2];
                    respondArgs[0] = textPayload;
                    respondArgs[1] = true;
                    textRespondResult = textCaller.call(strand, "respond", respondArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    respondResult = textRespondResult;
                    respondIsNil = TypeChecker.isEqual(respondResult, null);
                    state = 19;
                    continue;
                }
                case 19:
                    // A nil result from respond means the reply was sent, and the resource ends.
                    if (respondIsNil) {
                        respondNil = respondResult;
                        return;
                    }
                    respondIsError = TypeChecker.checkIsType(respondResult, BTypes.typeError);
                    state = 21;
                    continue;
                case 21:
                    // An error from respond is not logged on this path; it is thrown out of echo4
                    // to the strand's caller. Any other non-nil result simply returns.
                    if (respondIsError) {
                        respondError = (ErrorValue) TypeChecker.checkCast(respondResult, BTypes.typeError);
                        throw respondError;
                    }
                    return;
                case 22:
                    throw respondError;
                case 20:
                case 23:
                case 24:
                    return;
                default:
                    // A state outside the handled cases leaves the loop the same way a yield does,
                    // so the current locals are saved in a frame.
                    break dispatch;
            }
        }
        // Reached only through "break dispatch". Saves every local, the two argument flags and the
        // current state. Incrementing resumeIndex afterwards lets the next entry pop this frame.
        echo4__service_18_echo4Frame frame = new echo4__service_18_echo4Frame();
        frame._1 = caller;
        frame._126 = callerFlag;
        frame._2 = request;
        frame._127 = requestFlag;
        frame._3 = filterContext;
        frame._4 = filterContextHolder;
        frame._5 = newFilterContext;
        frame._6 = filterContextTarget;
        frame._7 = selfService;
        frame._8 = serviceName;
        frame._9 = resourceName;
        frame._10 = filterContextInitResult;
        frame._11 = filterContextCopy;
        frame._12 = filterContextValue;
        frame._13 = filterContextKey;
        frame._14 = contextCaller;
        frame._15 = filterContextField;
        frame._16 = filters;
        frame._17 = filtersCast;
        frame._18 = filtersEntry;
        frame._19 = config;
        frame._20 = configCaller;
        frame._21 = configField;
        frame._22 = filtersField;
        frame._23 = iterator;
        frame._24 = iterable;
        frame._25 = filtersValue;
        frame._26 = iterateResult;
        frame._27 = current;
        frame._28 = first;
        frame._29 = iteratorValue;
        frame._30 = iteratorCopy;
        frame._31 = iteratorCheck;
        frame._32 = nilValue;
        frame._33 = iteratorIsNil;
        frame._34 = nilIterator;
        frame._35 = nilIteratorCopy;
        frame._36 = nilIteratorValue;
        frame._37 = iteratorIsAny;
        frame._38 = anyCheck;
        frame._39 = nextIterator;
        frame._40 = nextIteratorCopy;
        frame._41 = nextIteratorValue;
        frame._42 = firstCast;
        frame._43 = nextTarget;
        frame._44 = firstNext;
        frame._45 = firstCopy;
        frame._46 = currentCheck;
        frame._47 = nilCheck;
        frame._48 = hasCurrent;
        frame._49 = filter;
        frame._50 = currentEntry;
        frame._51 = currentValue;
        frame._52 = valueField;
        frame._53 = filterValue;
        frame._54 = nextCast;
        frame._55 = loopIterator;
        frame._56 = loopIteratorCopy;
        frame._57 = loopNext;
        frame._58 = filterTarget;
        frame._59 = filterCaller;
        frame._60 = filterRequest;
        frame._61 = filterContextArg;
        frame._62 = filterAccepted;
        frame._63 = filterRejected;
        frame._64 = unusedSlot64;
        frame._65 = payload;
        frame._66 = payloadRequest;
        frame._67 = payloadResult;
        frame._68 = response;
        frame._69 = responseHolder;
        frame._70 = newResponse;
        frame._71 = responseTarget;
        frame._72 = responseInitResult;
        frame._73 = responseCopy;
        frame._74 = payloadIsText;
        frame._75 = payloadCheck;
        frame._76 = respondNil;
        frame._77 = respondResult;
        frame._78 = textCaller;
        frame._79 = textPayload;
        frame._80 = payloadText;
        frame._81 = payloadTextValue;
        frame._82 = payloadTextCopy;
        frame._83 = textRespondResult;
        frame._84 = unusedSlot84;
        frame._85 = unusedSlot85;
        frame._86 = respondIsNil;
        frame._87 = unusedSlot87;
        frame._88 = unusedSlot88;
        frame._89 = unusedSlot89;
        frame._90 = respondIsError;
        frame._91 = unusedSlot91;
        frame._92 = unusedError92;
        frame._93 = unusedError93;
        frame._94 = unusedSlot94;
        frame._95 = respondError;
        frame._96 = unusedSlot96;
        frame._97 = statusCode;
        frame._98 = statusResponse;
        frame._99 = statusCodeField;
        frame._100 = errorResponse;
        frame._101 = errorPayload;
        frame._102 = payloadError;
        frame._103 = payloadErrorValue;
        frame._104 = reasonResult;
        frame._105 = reasonText;
        frame._106 = setPayloadResult;
        frame._107 = logMessage;
        frame._108 = logPrefix;
        frame._109 = logError;
        frame._110 = logErrorValue;
        frame._111 = logReasonResult;
        frame._112 = logText;
        frame._113 = logResult;
        frame._114 = sendResult;
        frame._115 = sendCaller;
        frame._116 = sendResponse;
        frame._117 = sendCallResult;
        frame._118 = sendFailed;
        frame._119 = sendCheck;
        frame._120 = sendLogMessage;
        frame._121 = sendLogText;
        frame._122 = sendError;
        frame._123 = sendErrorValue;
        frame._124 = sendLogResult;
        frame._125 = unusedSlot125;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Has no initialisation work of its own. States 0 and 1 return at once, and any other restored
     * state is pushed back unchanged as a frame together with its saved slot.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops this method's frame when resuming, following the same stack order as echo4.
            echo4__service_18___initFrame frame = (echo4__service_18___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                return;
            default: {
                echo4__service_18___initFrame frame = new echo4__service_18___initFrame();
                frame._1 = returnValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * Passes the object type straight to AbstractObjectValue; the class adds no state of its own.
     */
    public echo4__service_18(BObjectType objectType) {
        super(objectType);
    }

    /**
     * Dispatches by method name. echo4 takes its arguments in the order caller, callerFlag,
     * request, requestFlag, and both members return null. Any other name throws a
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
                this.__init(strand);
                return null;
            case "echo4":
                this.echo4(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    /**
     * The switch has only a default case, so every field name, whatever its hash, throws a
     * BLangRuntimeException.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * As with get, every field name reaches the default case and throws, so no field can be
     * assigned through this method.
     */
    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
