/*
 * Runs an HTTP resource that builds a FilterContext for this service and the resource name
 * "echo1", stores it on the caller, and passes the request through each Filter listed in the
 * caller's config "filters" array. If every filter accepts, it reads the request's text payload
 * and echoes it back; if that read yields an error, it answers with a 500 Response carrying the
 * error's detail message and logs the error's reason. The resource body is a resumable state
 * machine: a numbered state marks each blocking call, and when the strand yields, the locals are
 * saved in a frame on strand.frames. On the next entry that frame is popped and the locals
 * restored, so execution continues in the same case. call() routes the names "__init" and "echo1"
 * to the two methods; get() and set() reject every field name.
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
import org.ballerinalang.utils.Detail;
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;
import org.ballerinalang.utils.Reason;

/**
 * Holds one resource method, a no-op __init, and the name-based dispatch the runtime uses to
 * invoke them on this object value.
 */
@SuppressWarnings("ALL")
public class echo1__service_11 extends AbstractObjectValue  implements ObjectValue {

    /**
     * Each argument is paired with a boolean that marks it as supplied, matching how call()
     * unpacks args in pairs; control flows from filter setup, through the filter loop, to payload
     * echo or error reply.
     */
    public void echo1(Strand strand, ObjectValue caller, boolean callerProvided, ObjectValue request,
            boolean requestProvided) {
        // Registers an empty channel list for this invocation before any work starts.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here by throwing, so none of the filters, payload reads or
        // responses run.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // Each local below is copied into the frame on a yield and restored on resume, so a value
        // computed before a blocking call is still available after it; the spare ones are saved
        // and restored the same way.
        ObjectValue filterContext = null;
        ObjectValue filterContextTemp = null;
        ObjectValue filterContextInstance = null;
        ObjectValue filterContextReceiver = null;
        ObjectValue serviceObject = null;
        String serviceName = null;
        String resourceName = null;
        Object initResult = null;
        ObjectValue initializedFilterContext = null;
        ObjectValue filterContextArg = null;
        Object setFieldResult = null;
        ObjectValue callerTarget = null;
        String filterContextField = null;
        ArrayValue filters = null;
        ArrayValue filtersCast = null;
        Object filtersValue = null;
        MapValue config = null;
        ObjectValue callerForConfig = null;
        String configField = null;
        String filtersField = null;
        Object iterator = null;
        Object iterable = null;
        ArrayValue filtersIterable = null;
        Object iteratorResult = null;
        Object currentEntry = null;
        Object nextEntry = null;
        Object iteratorRef = null;
        Object iteratorCopy = null;
        Object nilCheckLeft = null;
        Object nilCheckRight = null;
        boolean iteratorIsNil = false;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilEntry = null;
        boolean iteratorIsAny = false;
        Object anyCheckValue = null;
        Object anyIterator = null;
        Object anyIteratorCopy = null;
        Object anyIteratorSource = null;
        Object firstEntry = null;
        Object firstNextReceiver = null;
        Object firstNextResult = null;
        Object resolvedEntry = null;
        Object entryCheckLeft = null;
        Object entryCheckRight = null;
        boolean hasEntry = false;
        ObjectValue filter = null;
        MapValue entryMap = null;
        Object entryValue = null;
        String valueField = null;
        ObjectValue filterValue = null;
        Object nextEntryCast = null;
        Object loopIterator = null;
        Object loopIteratorCopy = null;
        Object loopNextResult = null;
        ObjectValue filterReceiver = null;
        ObjectValue filterCallerArg = null;
        ObjectValue filterRequestArg = null;
        ObjectValue filterContextParam = null;
        boolean filterAccepted = false;
        boolean filterRejected = false;
        Object spareObject1 = null;
        Object payload = null;
        ObjectValue payloadRequest = null;
        Object payloadResult = null;
        ObjectValue response = null;
        ObjectValue responseTemp = null;
        ObjectValue responseInstance = null;
        ObjectValue responseReceiver = null;
        Object responseInitResult = null;
        ObjectValue initializedResponse = null;
        boolean payloadIsString = false;
        Object payloadCheckValue = null;
        Object respondNilResult = null;
        Object respondResult = null;
        ObjectValue textCaller = null;
        Object textPayloadArg = null;
        String textPayloadCast = null;
        Object textPayloadValue = null;
        String textPayload = null;
        Object textRespondResult = null;
        Object spareObject2 = null;
        Object spareObject3 = null;
        boolean respondReturnedNil = false;
        Object spareObject4 = null;
        Object spareObject5 = null;
        Object spareObject6 = null;
        boolean respondReturnedError = false;
        Object spareObject7 = null;
        ErrorValue spareError1 = null;
        ErrorValue spareError2 = null;
        Object spareObject8 = null;
        ErrorValue respondError = null;
        Object spareObject9 = null;
        long statusCode = 0L;
        ObjectValue statusResponse = null;
        String statusCodeField = null;
        String detailMessage = null;
        String detailMessageCast = null;
        ErrorValue payloadError = null;
        Object payloadErrorValue = null;
        Object errorDetail = null;
        String messageField = null;
        Object messageValue = null;
        ObjectValue payloadResponse = null;
        Object payloadMessageArg = null;
        String messageCopy = null;
        String messageArg = null;
        Object setPayloadResult = null;
        Object logMessage = null;
        String logPrefix = null;
        ErrorValue reasonError = null;
        Object reasonErrorValue = null;
        String errorReason = null;
        String fullLogMessage = null;
        Object logResult = null;
        Object sendResult = null;
        ObjectValue responseCaller = null;
        ObjectValue responseArg = null;
        Object respondCallResult = null;
        boolean sendFailed = false;
        Object sendCheckValue = null;
        Object sendErrorMessage = null;
        String sendErrorText = null;
        ErrorValue sendError = null;
        Object sendErrorValue = null;
        Object sendLogResult = null;
        Object spareObject10 = null;
        // Case number the dispatch loop enters at; 0 on a fresh call, or the case that was running
        // when the strand last yielded.
        int state = 0;

        // Restore the locals of a suspended strand before resuming.
        if (strand.resumeIndex > 0) {
            // A yielding callee pushes its frame before returning, and this method pushes its own
            // afterwards, so on resume this method pops first and the callee it re-enters pops the
            // frame beneath.
            echo1__service_11_echo1Frame frame = (echo1__service_11_echo1Frame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            callerProvided = frame._131;
            request = frame._2;
            requestProvided = frame._132;
            filterContext = frame._3;
            filterContextTemp = frame._4;
            filterContextInstance = frame._5;
            filterContextReceiver = frame._6;
            serviceObject = frame._7;
            serviceName = frame._8;
            resourceName = frame._9;
            initResult = frame._10;
            initializedFilterContext = frame._11;
            filterContextArg = frame._12;
            setFieldResult = frame._13;
            callerTarget = frame._14;
            filterContextField = frame._15;
            filters = frame._16;
            filtersCast = frame._17;
            filtersValue = frame._18;
            config = frame._19;
            callerForConfig = frame._20;
            configField = frame._21;
            filtersField = frame._22;
            iterator = frame._23;
            iterable = frame._24;
            filtersIterable = frame._25;
            iteratorResult = frame._26;
            currentEntry = frame._27;
            nextEntry = frame._28;
            iteratorRef = frame._29;
            iteratorCopy = frame._30;
            nilCheckLeft = frame._31;
            nilCheckRight = frame._32;
            iteratorIsNil = frame._33;
            nilIterator = frame._34;
            nilIteratorCopy = frame._35;
            nilEntry = frame._36;
            iteratorIsAny = frame._37;
            anyCheckValue = frame._38;
            anyIterator = frame._39;
            anyIteratorCopy = frame._40;
            anyIteratorSource = frame._41;
            firstEntry = frame._42;
            firstNextReceiver = frame._43;
            firstNextResult = frame._44;
            resolvedEntry = frame._45;
            entryCheckLeft = frame._46;
            entryCheckRight = frame._47;
            hasEntry = frame._48;
            filter = frame._49;
            entryMap = frame._50;
            entryValue = frame._51;
            valueField = frame._52;
            filterValue = frame._53;
            nextEntryCast = frame._54;
            loopIterator = frame._55;
            loopIteratorCopy = frame._56;
            loopNextResult = frame._57;
            filterReceiver = frame._58;
            filterCallerArg = frame._59;
            filterRequestArg = frame._60;
            filterContextParam = frame._61;
            filterAccepted = frame._62;
            filterRejected = frame._63;
            spareObject1 = frame._64;
            payload = frame._65;
            payloadRequest = frame._66;
            payloadResult = frame._67;
            response = frame._68;
            responseTemp = frame._69;
            responseInstance = frame._70;
            responseReceiver = frame._71;
            responseInitResult = frame._72;
            initializedResponse = frame._73;
            payloadIsString = frame._74;
            payloadCheckValue = frame._75;
            respondNilResult = frame._76;
            respondResult = frame._77;
            textCaller = frame._78;
            textPayloadArg = frame._79;
            textPayloadCast = frame._80;
            textPayloadValue = frame._81;
            textPayload = frame._82;
            textRespondResult = frame._83;
            spareObject2 = frame._84;
            spareObject3 = frame._85;
            respondReturnedNil = frame._86;
            spareObject4 = frame._87;
            spareObject5 = frame._88;
            spareObject6 = frame._89;
            respondReturnedError = frame._90;
            spareObject7 = frame._91;
            spareError1 = frame._92;
            spareError2 = frame._93;
            spareObject8 = frame._94;
            respondError = frame._95;
            spareObject9 = frame._96;
            statusCode = frame._97;
            statusResponse = frame._98;
            statusCodeField = frame._99;
            detailMessage = frame._100;
            detailMessageCast = frame._101;
            payloadError = frame._102;
            payloadErrorValue = frame._103;
            errorDetail = frame._104;
            messageField = frame._105;
            messageValue = frame._106;
            payloadResponse = frame._107;
            payloadMessageArg = frame._108;
            messageCopy = frame._109;
            messageArg = frame._110;
            setPayloadResult = frame._111;
            logMessage = frame._112;
            logPrefix = frame._113;
            reasonError = frame._114;
            reasonErrorValue = frame._115;
            errorReason = frame._116;
            fullLogMessage = frame._117;
            logResult = frame._118;
            sendResult = frame._119;
            responseCaller = frame._120;
            responseArg = frame._121;
            respondCallResult = frame._122;
            sendFailed = frame._123;
            sendCheckValue = frame._124;
            sendErrorMessage = frame._125;
            sendErrorText = frame._126;
            sendError = frame._127;
            sendErrorValue = frame._128;
            sendLogResult = frame._129;
            spareObject10 = frame._130;
            // Restoring the state last makes the switch below jump straight back into the case
            // that yielded.
            state = frame.state;
        }

        // Cases fall through in source order for straight-line progress, "continue" after setting
        // state jumps to another case, and "break dispatch" leaves the loop to save a frame.
        dispatch:
        while (true) {
            switch (state) {
                case 0:
                    // Skipped on resume because the instance comes back from the frame, so a
                    // re-entry of case 0 keeps working on the same FilterContext object.
                    if (filterContextInstance == null) {
                        filterContextInstance = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                    }
                    filterContextTemp = filterContextInstance;
                    filterContextReceiver = filterContextTemp;
                    serviceObject = this;
                    serviceName = "echo1$$service$11";
                    resourceName = "echo1";
                    initResult = null;
                    // The state stays 0 across this call, so a resume after a yield here re-enters
                    // case 0 from its start with the FilterContext restored from the frame.
                    state = 0;
                    // Arguments alternate value and a true "provided" flag, giving this service,
                    // its name and the resource name to the context's __init.
                    Object[] initArgs = new Object[6];
                    initArgs[0] = serviceObject;
                    initArgs[1] = true;
                    initArgs[2] = serviceName;
                    initArgs[3] = true;
                    initArgs[4] = resourceName;
                    initArgs[5] = true;
                    filterContextReceiver.call(strand, "__init", initArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    initializedFilterContext = filterContextTemp;
                    filterContext = initializedFilterContext;
                    filterContextArg = filterContext;
                    callerTarget = caller;
                    filterContextField = "filterContext";
                    // Publishes the initialized context on the caller under "filterContext" before
                    // any filter runs.
                    callerTarget.set(filterContextField, filterContextArg);
                    setFieldResult = filterContextField;
                    callerForConfig = caller;
                    configField = "config";
                    // The caller's "config" field must hold a map, and getOrThrow fails when it
                    // has no "filters" key rather than yielding nil.
                    config = (MapValue) callerForConfig.get(configField);
                    filtersField = "filters";
                    filtersValue = config.getOrThrow(filtersField);
                    // -1 leaves the array size open
                    filtersCast = (ArrayValue) TypeChecker.checkCast(filtersValue,
                            new BArrayType(ballerina.http.___init.$type$Filter, -1));
                    filters = filtersCast;
                    filtersIterable = filters;
                    iterable = filtersIterable;
                // Setting state first means a yield inside Iterate resumes here; on that resume
                // blockedOnExtern is set, and the iterator is taken from strand.returnValue
                // instead of being created a second time.
                case 1:
                    state = 1;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        iteratorResult = strand.returnValue;
                    } else {
                        iteratorResult = Iterate.iterate(strand, iterable);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    iterator = iteratorResult;
                    iteratorCopy = iterator;
                    iteratorRef = iteratorCopy;
                    nilCheckLeft = iteratorRef;
                    nilCheckRight = null;
                    // Compares the iterator with nil so that a missing iterator skips every filter
                    // and goes straight to the payload step.
                    iteratorIsNil = TypeChecker.isEqual(nilCheckLeft, nilCheckRight);
                case 2:
                    // A nil iterator makes nextEntry nil, and case 3 then finds no entry, so the
                    // loop body never runs.
                    if (iteratorIsNil) {
                        nilIteratorCopy = iteratorRef;
                        nilIterator = nilIteratorCopy;
                        nilEntry = nilIterator;
                        nextEntry = nilEntry;
                        state = 3;
                        continue;
                    }
                    anyCheckValue = iteratorRef;
                    iteratorIsAny = TypeChecker.checkIsType(anyCheckValue, BTypes.typeAny);
                case 4:
                    // For a non-any iterator, case 7 is reached with nextEntry untouched, which is
                    // null on a fresh call, so again no filter runs.
                    if (!iteratorIsAny) {
                        state = 7;
                        continue;
                    }
                    anyIteratorSource = iteratorRef;
                    anyIteratorCopy = anyIteratorSource;
                    anyIterator = anyIteratorCopy;
                    firstNextReceiver = anyIterator;
                // Fetches the first entry before the loop; like case 1, a resume after a blocked
                // call reads the result from strand.returnValue instead of calling next again.
                case 5:
                    state = 5;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        firstNextResult = strand.returnValue;
                    } else {
                        firstNextResult = Next.next(strand, firstNextReceiver);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    // Each entry must be a map of Filter (a record holding the element under
                    // "value") or nil when the array is exhausted; any other value makes checkCast
                    // throw.
                    BType[] firstEntryTypes = new BType[2];
                    firstEntryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    firstEntryTypes[1] = BTypes.typeNull;
                    firstEntry = TypeChecker.checkCast(firstNextResult, new BUnionType(firstEntryTypes));
                    nextEntry = firstEntry;
                // Cases 6, 7 and 3 share one join point that moves whichever entry was produced
                // into currentEntry, the variable the loop test reads.
                case 6:
                case 7:
                case 3:
                    resolvedEntry = nextEntry;
                    currentEntry = resolvedEntry;
                case 8:
                    // Run each configured filter until the entries run out or one rejects the request.
                    entryCheckLeft = currentEntry;
                    entryCheckRight = null;
                    // hasEntry is false once next has returned nil, which ends the loop.
                    hasEntry = !TypeChecker.isEqual(entryCheckLeft, entryCheckRight);
                case 9:
                    // With no entries left, every filter has accepted, so control moves to reading
                    // the payload through case 15.
                    if (!hasEntry) {
                        payloadRequest = request;
                        state = 15;
                        continue;
                    }
                    entryValue = currentEntry;
                    entryMap = (MapValue) TypeChecker.checkCast(entryValue,
                            new BMapType(ballerina.http.___init.$type$Filter));
                    valueField = "value";
                    // The filter object sits under the entry's "value" key; getOrThrow fails if
                    // the key is absent.
                    filterValue = (ObjectValue) entryMap.getOrThrow(valueField);
                    filter = filterValue;
                    // The iterator is advanced before the current filter runs, so currentEntry
                    // already holds the following entry while filter holds the one being applied.
                    loopIteratorCopy = iterator;
                    loopIterator = loopIteratorCopy;
                // Worked trace for filters [A, B]: case 5 yields {value: A}; case 9 takes A, case
                // 10 fetches {value: B}, and A runs. The loop then takes B, fetches nil, and B
                // runs; the next test finds nil and moves on to the payload.
                case 10:
                    state = 10;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        loopNextResult = strand.returnValue;
                    } else {
                        loopNextResult = Next.next(strand, loopIterator);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    BType[] nextEntryTypes = new BType[2];
                    nextEntryTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    nextEntryTypes[1] = BTypes.typeNull;
                    nextEntryCast = TypeChecker.checkCast(loopNextResult, new BUnionType(nextEntryTypes));
                    currentEntry = nextEntryCast;
                    filterReceiver = filter;
                    filterCallerArg = caller;
                    filterRequestArg = request;
                    filterContextParam = filterContext;
                // Case 11 is its own resume point, so a filter that yields is called again with
                // the same caller, request and context restored from the frame.
                case 11:
                    state = 11;
                    Object[] filterArgs = new Object[6];
                    filterArgs[0] = filterCallerArg;
                    filterArgs[1] = true;
                    filterArgs[2] = filterRequestArg;
                    filterArgs[3] = true;
                    filterArgs[4] = filterContextParam;
                    filterArgs[5] = true;
                    // Each filter receives the caller, the request and the shared FilterContext;
                    // its Boolean result decides whether processing continues.
                    filterAccepted = (Boolean) filterReceiver.call(strand, "filterRequest", filterArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    filterRejected = !filterAccepted;
                case 12:
                    // A rejecting filter ends the method at once, so no later filter runs and this
                    // method sends no response.
                    if (filterRejected) {
                        return;
                    }
                // Jumps back to case 8 to test the entry that case 10 already fetched.
                case 14:
                    state = 8;
                    continue;
                case 13:
                    return;
                // From here on the request has passed all filters; getTextPayload returns either a
                // string or an error, and both outcomes are handled below.
                case 15:
                    state = 15;
                    payloadResult = payloadRequest.call(strand, "getTextPayload", new Object[0]);
                    if (strand.yield) {
                        break dispatch;
                    }
                    payload = payloadResult;
                    // The Response is built before the payload type is checked, because only the
                    // error path uses it; its __init runs in case 16 so that a yield there resumes
                    // with the same object.
                    responseInstance = new Response((BObjectType) ballerina.http.___init.$type$Response);
                    responseTemp = responseInstance;
                    responseReceiver = responseTemp;
                    responseInitResult = null;
                case 16:
                    state = 16;
                    responseReceiver.call(strand, "__init", new Object[0]);
                    if (strand.yield) {
                        break dispatch;
                    }
                    initializedResponse = responseTemp;
                    response = initializedResponse;
                    payloadCheckValue = payload;
                    // This string test picks the branch: a string echoes back directly, and
                    // anything else goes down the 500 error path.
                    payloadIsString = TypeChecker.checkIsType(payloadCheckValue, BTypes.typeString);
                case 17:
                    // Case 18 sits after the error path in the switch, so "continue" with state 18
                    // is the only way to reach the direct-echo code.
                    if (payloadIsString) {
                        textCaller = caller;
                        textPayloadValue = payload;
                        textPayloadCast = (String) TypeChecker.checkCast(textPayloadValue, BTypes.typeString);
                        textPayload = textPayloadCast;
                        textPayloadArg = textPayload;
                        state = 18;
                        continue;
                    }
                    // Marks the reply as a server error before its body is filled in; the cast
                    // that follows throws if the payload is neither string nor error.
                    statusCode = 500L;
                    statusResponse = response;
                    statusCodeField = "statusCode";
                    statusResponse.set(statusCodeField, statusCode);
                    payloadErrorValue = payload;
                    payloadError = (ErrorValue) TypeChecker.checkCast(payloadErrorValue, BTypes.typeError);
                // Reads the error's detail map; after a blocked call the map comes from
                // strand.returnValue, so Detail is not invoked twice.
                case 25:
                    state = 25;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        errorDetail = strand.returnValue;
                    } else {
                        errorDetail = Detail.detail(strand, payloadError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    messageField = "message";
                    // The detail map must contain a "message" entry that is a string; it becomes
                    // the body of the 500 reply.
                    messageValue = ((MapValue) errorDetail).getOrThrow(messageField);
                    detailMessageCast = (String) TypeChecker.checkCast(messageValue, BTypes.typeString);
                    detailMessage = detailMessageCast;
                    payloadResponse = response;
                    messageCopy = detailMessage;
                    messageArg = messageCopy;
                    payloadMessageArg = messageArg;
                    setPayloadResult = null;
                case 26:
                    state = 26;
                    Object[] setPayloadArgs = new Object[2];
                    setPayloadArgs[0] = payloadMessageArg;
                    setPayloadArgs[1] = true;
                    // Sets the detail message as the Response body; the call's result is
                    // discarded.
                    payloadResponse.call(strand, "setPayload", setPayloadArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    // For an error whose reason is "timeout", the logged line reads "Failed to
                    // retrieve payload from request: timeout".
                    logPrefix = "Failed to retrieve payload from request: ";
                    reasonErrorValue = payload;
                    reasonError = (ErrorValue) TypeChecker.checkCast(reasonErrorValue, BTypes.typeError);
                // Reads the reason of the same payload error; on resume it is taken from
                // strand.returnValue and cast to String.
                case 27:
                    state = 27;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        errorReason = (String) strand.returnValue;
                    } else {
                        errorReason = Reason.reason(strand, reasonError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    fullLogMessage = logPrefix.concat(errorReason);
                    logMessage = fullLogMessage;
                    logResult = null;
                // On a resume after a blocked print, blockedOnExtern is cleared and nothing is
                // printed again, so the error line appears once.
                case 29:
                    state = 29;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        LogError.printError(strand, logMessage, null);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                    responseCaller = caller;
                    responseArg = response;
                // Sends the 500 Response through the caller; the result is kept and checked for an
                // error rather than thrown.
                case 28:
                    state = 28;
                    Object[] respondArgs = new Object[2];
                    respondArgs[0] = responseArg;
                    respondArgs[1] = true;
                    respondCallResult = responseCaller.call(strand, "respond", respondArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    sendResult = respondCallResult;
                    sendCheckValue = sendResult;
                    sendFailed = TypeChecker.checkIsType(sendCheckValue, BTypes.typeError);
                case 30:
                    // A successful send ends the method; only a failed send goes on to be logged.
                    if (!sendFailed) {
                        return;
                    }
                    sendErrorText = "Error sending response";
                    sendErrorMessage = sendErrorText;
                    sendErrorValue = sendResult;
                    sendError = (ErrorValue) TypeChecker.checkCast(sendErrorValue, BTypes.typeError);
                    sendLogResult = null;
                // Logs a fixed message with the send error attached as its cause, and like case 29
                // does not print again on a resumed blocked call.
                case 31:
                    state = 31;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        LogError.printError(strand, sendErrorMessage, sendError);
                    }
                    if (strand.yield) {
                        break dispatch;
                    }
                // These cases form the shared exit once the error path has finished.
                case 32:
                case 33:
                case 34:
                case 35:
                    return;
                // Direct echo: the string payload is sent as the response body through the
                // caller's respond.
                case 18:
                    state = 18;
                    Object[] textRespondArgs = new Object[2];
                    textRespondArgs[0] = textPayloadArg;
                    textRespondArgs[1] = true;
                    textRespondResult = textCaller.call(strand, "respond", textRespondArgs);
                    if (strand.yield) {
                        break dispatch;
                    }
                    respondResult = textRespondResult;
                    // A nil result means the send succeeded, and the method returns.
                    respondReturnedNil = TypeChecker.isEqual(respondResult, null);
                case 19:
                    if (respondReturnedNil) {
                        respondNilResult = respondResult;
                        return;
                    }
                    respondReturnedError = TypeChecker.checkIsType(respondResult, BTypes.typeError);
                case 21:
                    // Unlike the 500 path, a failed send here is thrown out of the method instead
                    // of logged.
                    if (respondReturnedError) {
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
                // Any other state leaves the loop, so the frame is saved with that state
                // unchanged.
                default:
                    break dispatch;
            }
        }

        // Save the locals so the strand can resume at the current state.
        echo1__service_11_echo1Frame frame = new echo1__service_11_echo1Frame();
        frame._1 = caller;
        frame._131 = callerProvided;
        frame._2 = request;
        frame._132 = requestProvided;
        frame._3 = filterContext;
        frame._4 = filterContextTemp;
        frame._5 = filterContextInstance;
        frame._6 = filterContextReceiver;
        frame._7 = serviceObject;
        frame._8 = serviceName;
        frame._9 = resourceName;
        frame._10 = initResult;
        frame._11 = initializedFilterContext;
        frame._12 = filterContextArg;
        frame._13 = setFieldResult;
        frame._14 = callerTarget;
        frame._15 = filterContextField;
        frame._16 = filters;
        frame._17 = filtersCast;
        frame._18 = filtersValue;
        frame._19 = config;
        frame._20 = callerForConfig;
        frame._21 = configField;
        frame._22 = filtersField;
        frame._23 = iterator;
        frame._24 = iterable;
        frame._25 = filtersIterable;
        frame._26 = iteratorResult;
        frame._27 = currentEntry;
        frame._28 = nextEntry;
        frame._29 = iteratorRef;
        frame._30 = iteratorCopy;
        frame._31 = nilCheckLeft;
        frame._32 = nilCheckRight;
        frame._33 = iteratorIsNil;
        frame._34 = nilIterator;
        frame._35 = nilIteratorCopy;
        frame._36 = nilEntry;
        frame._37 = iteratorIsAny;
        frame._38 = anyCheckValue;
        frame._39 = anyIterator;
        frame._40 = anyIteratorCopy;
        frame._41 = anyIteratorSource;
        frame._42 = firstEntry;
        frame._43 = firstNextReceiver;
        frame._44 = firstNextResult;
        frame._45 = resolvedEntry;
        frame._46 = entryCheckLeft;
        frame._47 = entryCheckRight;
        frame._48 = hasEntry;
        frame._49 = filter;
        frame._50 = entryMap;
        frame._51 = entryValue;
        frame._52 = valueField;
        frame._53 = filterValue;
        frame._54 = nextEntryCast;
        frame._55 = loopIterator;
        frame._56 = loopIteratorCopy;
        frame._57 = loopNextResult;
        frame._58 = filterReceiver;
        frame._59 = filterCallerArg;
        frame._60 = filterRequestArg;
        frame._61 = filterContextParam;
        frame._62 = filterAccepted;
        frame._63 = filterRejected;
        frame._64 = spareObject1;
        frame._65 = payload;
        frame._66 = payloadRequest;
        frame._67 = payloadResult;
        frame._68 = response;
        frame._69 = responseTemp;
        frame._70 = responseInstance;
        frame._71 = responseReceiver;
        frame._72 = responseInitResult;
        frame._73 = initializedResponse;
        frame._74 = payloadIsString;
        frame._75 = payloadCheckValue;
        frame._76 = respondNilResult;
        frame._77 = respondResult;
        frame._78 = textCaller;
        frame._79 = textPayloadArg;
        frame._80 = textPayloadCast;
        frame._81 = textPayloadValue;
        frame._82 = textPayload;
        frame._83 = textRespondResult;
        frame._84 = spareObject2;
        frame._85 = spareObject3;
        frame._86 = respondReturnedNil;
        frame._87 = spareObject4;
        frame._88 = spareObject5;
        frame._89 = spareObject6;
        frame._90 = respondReturnedError;
        frame._91 = spareObject7;
        frame._92 = spareError1;
        frame._93 = spareError2;
        frame._94 = spareObject8;
        frame._95 = respondError;
        frame._96 = spareObject9;
        frame._97 = statusCode;
        frame._98 = statusResponse;
        frame._99 = statusCodeField;
        frame._100 = detailMessage;
        frame._101 = detailMessageCast;
        frame._102 = payloadError;
        frame._103 = payloadErrorValue;
        frame._104 = (MapValue) errorDetail;
        frame._105 = messageField;
        frame._106 = messageValue;
        frame._107 = payloadResponse;
        frame._108 = payloadMessageArg;
        frame._109 = messageCopy;
        frame._110 = messageArg;
        frame._111 = setPayloadResult;
        frame._112 = logMessage;
        frame._113 = logPrefix;
        frame._114 = reasonError;
        frame._115 = reasonErrorValue;
        frame._116 = errorReason;
        frame._117 = fullLogMessage;
        frame._118 = logResult;
        frame._119 = sendResult;
        frame._120 = responseCaller;
        frame._121 = responseArg;
        frame._122 = respondCallResult;
        frame._123 = sendFailed;
        frame._124 = sendCheckValue;
        frame._125 = sendErrorMessage;
        frame._126 = sendErrorText;
        frame._127 = sendError;
        frame._128 = sendErrorValue;
        frame._129 = sendLogResult;
        frame._130 = spareObject10;
        frame.state = state;
        // Pushes the frame and bumps resumeIndex, which the next entry decrements to pop this same
        // frame.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Takes no action, but keeps the same frame protocol as echo1: states 0 and 1 finish at once,
     * and any other restored state is pushed back with its saved value so the strand's resume
     * position survives.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object frameValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            echo1__service_11___initFrame frame = (echo1__service_11___initFrame) strand.frames[--strand.resumeIndex];
            frameValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                break;
            case 1:
                break;
            default:
                echo1__service_11___initFrame frame = new echo1__service_11___initFrame();
                frame._1 = frameValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }

    /**
     * Passes the object type to AbstractObjectValue; this class adds no instance fields.
     */
    public echo1__service_11(BObjectType type) {
        super(type);
    }

    /**
     * Routes a runtime method call by name; for "echo1" the args array holds caller, its flag,
     * request and its flag in that order, and both methods return null because neither produces a
     * value.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
                __init(strand);
                return null;
            case "echo1":
                echo1(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3]);
                return null;
            default:
                break;
        }
        // Any method name other than the two handled above is rejected with a runtime exception.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * The service declares no fields, so every lookup throws, whatever name is given.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Every assignment throws for the same reason, so no state can be stored on this object
     * through set().
     */
    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
