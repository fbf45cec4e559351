/*
 * Implements a Ballerina service object whose helloResource method handles one request. It builds
 * a FilterContext for this service, stores it on the caller, and runs each filter from the
 * caller's config through filterRequest, stopping at the first rejection. If no filter rejects, it
 * answers with a one-key JSON body about the header named by ___init.ACCEPT_ENCODING. Every method
 * runs on a Strand: when a callee sets strand.yield, helloResource copies all its locals and a
 * state number into a frame pushed on strand.frames. On the next entry with strand.resumeIndex
 * above zero it pops that frame, and a switch on the state jumps through nested labeled blocks to
 * the paused step, re-issuing that call. __init keeps the same save and restore shape, call
 * dispatches both methods by name, and get and set reject every field name.
 */
import ballerina.http.FilterContext;
import ballerina.http.Response;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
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
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;

/**
 * Backs a service value at run time: its behaviour is reached by name through call, and it exposes
 * no fields, since get and set reject every name. The class declares no fields of its own, so
 * everything a paused request needs is kept in strand frames rather than on the object.
 */
public class hello__service_1 extends AbstractObjectValue implements ObjectValue {

    /**
     * Handles one request for the given caller and request objects, each followed by an is-set
     * flag, the way every call in this runtime passes its arguments. Nothing is returned to Java.
     * The answer goes out through caller.respond, a rejecting filter ends the method without a
     * response from here, and an error value returned by respond is thrown. The same method is
     * re-entered to resume after a yield, so the work is driven by the state number rather than by
     * straight-line code.
     */
    public void helloResource(Strand strand, ObjectValue caller, boolean callerIsSet, ObjectValue request,
            boolean requestIsSet) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked on every entry, resumes included, so a cancelled strand stops before any frame
        // is popped or any call is re-issued.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local gets a default first so the save block at the end can copy all of them,
        // whatever step paused. On a fresh call these defaults are the starting values; in
        // particular, a null filterContextObject makes step 0 create the FilterContext.
        ObjectValue filterContext = null;
        ObjectValue newFilterContext = null;
        ObjectValue filterContextObject = null;
        ObjectValue initTarget = null;
        ObjectValue serviceRef = null;
        String serviceName = null;
        String resourceName = null;
        Object initResult = null;
        ObjectValue initializedContext = null;
        ObjectValue contextToSet = null;
        Object fieldSetResult = null;
        ObjectValue callerForSet = null;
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
        ArrayValue filtersArray = null;
        Object iterateResult = null;
        Object currentEntry = null;
        Object firstEntry = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object iteratorToCheck = null;
        Object nilValue = null;
        boolean iteratorIsNil = false;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilIteratorValue = null;
        boolean iteratorIsAny = false;
        Object iteratorToTest = null;
        Object anyIterator = null;
        Object anyIteratorCopy = null;
        Object anyIteratorValue = null;
        Object firstEntryCast = null;
        Object nextTarget = null;
        Object firstNextResult = null;
        Object entryCopy = null;
        Object entryToCheck = null;
        Object nilEntry = null;
        boolean hasEntry = false;
        ObjectValue filter = null;
        MapValue entry = null;
        Object entryValue = null;
        String valueField = null;
        ObjectValue filterObject = null;
        Object nextEntryCast = null;
        Object loopIterator = null;
        Object loopIteratorCopy = null;
        Object nextEntryResult = null;
        ObjectValue filterToCall = null;
        ObjectValue callerArg = null;
        ObjectValue requestArg = null;
        ObjectValue contextArg = null;
        boolean filterPassed = false;
        boolean filterRejected = false;
        Object filterResult = null;
        ObjectValue response = null;
        ObjectValue newResponse = null;
        ObjectValue responseObject = null;
        ObjectValue responseToInit = null;
        Object responseInitResult = null;
        ObjectValue initializedResponse = null;
        Object payload = null;
        Object emptyPayload = null;
        boolean hasHeader = false;
        ObjectValue requestForHasHeader = null;
        String hasHeaderName = null;
        boolean hasHeaderResult = false;
        boolean headerPresent = false;
        Object headerPayload = null;
        String headerPayloadKey = null;
        Object headerPayloadValue = null;
        ObjectValue requestForGetHeader = null;
        String getHeaderName = null;
        String headerValue = null;
        Object missingHeaderPayload = null;
        String missingHeaderKey = null;
        Object missingHeaderValue = null;
        String missingHeaderMessage = null;
        ObjectValue responseForPayload = null;
        Object payloadCopy = null;
        Object payloadArg = null;
        Object contentTypeArg = null;
        Object respondNilResult = null;
        Object respondResult = null;
        ObjectValue callerForRespond = null;
        ObjectValue responseArg = null;
        Object respondCallResult = null;
        Object respondResultCopy = null;
        Object respondResultValue = null;
        boolean respondIsNil = false;
        Object nilResult = null;
        Object nilResultCopy = null;
        Object errorCandidate = null;
        boolean respondIsError = false;
        Object errorCandidateCopy = null;
        ErrorValue caughtError = null;
        ErrorValue errorCopy = null;
        Object errorResult = null;
        ErrorValue respondError = null;
        Object returnValueCopy = null;
        Object finalResult = null;
        // Numbers the step that last issued a call that may yield: 0 FilterContext.__init, 1
        // Iterate.iterate, 5 the first Next.next, 10 and 11 the next entry and filterRequest
        // inside the loop, 15 Response.__init, 16 hasHeader, 18 getHeader, 21 setJsonPayload and
        // 22 respond. Each value is stored before its call, so a pause saves the right resume
        // point.
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // Pre-decrementing pops the frame this method pushed when it last paused. Frames form
            // a stack, so a callee that saves the same way pushed its frame before this one and
            // sits one slot lower, ready for when its call is re-issued. The cast assumes the top
            // frame belongs to this method.
            hello__service_1_helloResourceFrame frame =
                    (hello__service_1_helloResourceFrame) strand.frames[--strand.resumeIndex];
            // Parameters are overwritten too, so on a resume the caller, request and flags passed
            // in are replaced by the ones saved at the pause. callerIsSet and requestIsSet live in
            // slots _111 and _112, after all other locals.
            caller = frame._1;
            callerIsSet = frame._111;
            request = frame._2;
            requestIsSet = frame._112;
            filterContext = frame._3;
            newFilterContext = frame._4;
            filterContextObject = frame._5;
            initTarget = frame._6;
            serviceRef = frame._7;
            serviceName = frame._8;
            resourceName = frame._9;
            initResult = frame._10;
            initializedContext = frame._11;
            contextToSet = frame._12;
            fieldSetResult = frame._13;
            callerForSet = frame._14;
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
            filtersArray = frame._25;
            iterateResult = frame._26;
            currentEntry = frame._27;
            firstEntry = frame._28;
            iteratorValue = frame._29;
            iteratorCopy = frame._30;
            iteratorToCheck = frame._31;
            nilValue = frame._32;
            iteratorIsNil = frame._33;
            nilIterator = frame._34;
            nilIteratorCopy = frame._35;
            nilIteratorValue = frame._36;
            iteratorIsAny = frame._37;
            iteratorToTest = frame._38;
            anyIterator = frame._39;
            anyIteratorCopy = frame._40;
            anyIteratorValue = frame._41;
            firstEntryCast = frame._42;
            nextTarget = frame._43;
            firstNextResult = frame._44;
            entryCopy = frame._45;
            entryToCheck = frame._46;
            nilEntry = frame._47;
            hasEntry = frame._48;
            filter = frame._49;
            entry = frame._50;
            entryValue = frame._51;
            valueField = frame._52;
            filterObject = frame._53;
            nextEntryCast = frame._54;
            loopIterator = frame._55;
            loopIteratorCopy = frame._56;
            nextEntryResult = frame._57;
            filterToCall = frame._58;
            callerArg = frame._59;
            requestArg = frame._60;
            contextArg = frame._61;
            filterPassed = frame._62;
            filterRejected = frame._63;
            filterResult = frame._64;
            response = frame._65;
            newResponse = frame._66;
            responseObject = frame._67;
            responseToInit = frame._68;
            responseInitResult = frame._69;
            initializedResponse = frame._70;
            payload = frame._71;
            emptyPayload = frame._72;
            hasHeader = frame._73;
            requestForHasHeader = frame._74;
            hasHeaderName = frame._75;
            hasHeaderResult = frame._76;
            headerPresent = frame._77;
            headerPayload = frame._78;
            headerPayloadKey = frame._79;
            headerPayloadValue = frame._80;
            requestForGetHeader = frame._81;
            getHeaderName = frame._82;
            headerValue = frame._83;
            missingHeaderPayload = frame._84;
            missingHeaderKey = frame._85;
            missingHeaderValue = frame._86;
            missingHeaderMessage = frame._87;
            responseForPayload = frame._88;
            payloadCopy = frame._89;
            payloadArg = frame._90;
            contentTypeArg = frame._91;
            respondNilResult = frame._92;
            respondResult = frame._93;
            callerForRespond = frame._94;
            responseArg = frame._95;
            respondCallResult = frame._96;
            respondResultCopy = frame._97;
            respondResultValue = frame._98;
            respondIsNil = frame._99;
            nilResult = frame._100;
            nilResultCopy = frame._101;
            errorCandidate = frame._102;
            respondIsError = frame._103;
            errorCandidateCopy = frame._104;
            caughtError = frame._105;
            errorCopy = frame._106;
            errorResult = frame._107;
            respondError = frame._108;
            returnValueCopy = frame._109;
            finalResult = frame._110;
            // The state is restored last and alone decides where execution continues; every other
            // local only supplies data for the steps after that point.
            state = frame.state;
        }
        // The labeled blocks nest in reverse order of the steps. A break to a label continues
        // right after that block's closing brace, so an inner label leads to an earlier step. For
        // example, state 17 runs break checkHeader and lands on the test of headerPresent, while
        // state 22 runs break respond and lands on the respond call. Breaking suspend skips the
        // normal return and reaches the frame save.
        suspend: {
            finish: {
                nilResponse: {
                    notError: {
                        checkError: {
                            checkNil: {
                                respond: {
                                    setPayload: {
                                        payloadChosen: {
                                            headerFound: {
                                                getHeader: {
                                                    headerMissing: {
                                                        checkHeader: {
                                                            lookUpHeader: {
                                                                initResponse: {
                                                                    // Declared without a value, yet Java's definite
                                                                    // assignment holds: every path into the while loop
                                                                    // assigns it, either in a resume case or in the step
                                                                    // that follows loopStart.
                                                                    int loopState;
                                                                    enterLoop: {
                                                                        loopStart: {
                                                                            firstEntryReady: {
                                                                                nilIteratorReady: {
                                                                                    entryChosen: {
                                                                                        nextEntryRead: {
                                                                                            readFirst: {
                                                                                                checkAny: {
                                                                                                    checkNilIterator: {
                                                                                                        // Resume at the block recorded in the state
                                                                                                        switch (state) {
                                                                                                            // Runs on a fresh call and again on a resume of a
                                                                                                            // paused FilterContext.__init, since state stays 0
                                                                                                            // across that pause and the same steps are replayed.
                                                                                                            case 0:
                                                                                                            {
                                                                                                                // The null test keeps the FilterContext restored
                                                                                                                // from the frame on a resume instead of building a
                                                                                                                // second one, so the re-issued __init reaches the
                                                                                                                // object that paused.
                                                                                                                if (filterContextObject == null) {
                                                                                                                    filterContextObject = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                                                                }
                                                                                                                newFilterContext = filterContextObject;
                                                                                                                initTarget = newFilterContext;
                                                                                                                serviceRef = this;
                                                                                                                // The service name and resource name literals go to
                                                                                                                // FilterContext.__init together with this service.
                                                                                                                serviceName = "hello$$service$1";
                                                                                                                resourceName = "helloResource";
                                                                                                                initResult = null;
                                                                                                                state = 0;
                                                                                                                // Arguments travel in pairs, a value followed by a
                                                                                                                // boolean saying it was supplied, which is why three
                                                                                                                // values need six slots. The dispatch in call reads
                                                                                                                // helloResource's own arguments in the same layout.
                                                                                                                Object[] args = new Object[6];
                                                                                                                args[0] = serviceRef;
                                                                                                                args[1] = true;
                                                                                                                args[2] = serviceName;
                                                                                                                args[3] = true;
                                                                                                                args[4] = resourceName;
                                                                                                                args[5] = true;
                                                                                                                // Any result of __init is dropped and initResult
                                                                                                                // stays null; only whether the strand yielded is
                                                                                                                // checked afterwards.
                                                                                                                initTarget.call(strand, "__init", args);
                                                                                                                // Only when __init completed without yielding does
                                                                                                                // setup continue. A yield skips to the break suspend
                                                                                                                // below and saves the frame.
                                                                                                                if (!strand.yield) {
                                                                                                                    initializedContext = newFilterContext;
                                                                                                                    filterContext = initializedContext;
                                                                                                                    contextToSet = filterContext;
                                                                                                                    callerForSet = caller;
                                                                                                                    filterContextField = "filterContext";
                                                                                                                    // The context is stored on the caller before any
                                                                                                                    // filter runs, so the caller holds the same
                                                                                                                    // FilterContext that is later passed to every
                                                                                                                    // filterRequest.
                                                                                                                    callerForSet.set(filterContextField, contextToSet);
                                                                                                                    fieldSetResult = filterContextField;
                                                                                                                    callerForConfig = caller;
                                                                                                                    configField = "config";
                                                                                                                    // The filters list comes from the caller's config
                                                                                                                    // map. A config that is not a MapValue fails the
                                                                                                                    // Java cast with ClassCastException, and
                                                                                                                    // TypeChecker.checkCast tests the filters value
                                                                                                                    // against an array-of-Filter type before it becomes
                                                                                                                    // the iterable.
                                                                                                                    config = (MapValue) callerForConfig.get(configField);
                                                                                                                    filtersField = "filters";
                                                                                                                    filtersValue = config.getOrThrow(filtersField);
                                                                                                                    filtersCast = (ArrayValue) TypeChecker.checkCast(filtersValue,
                                                                                                                            new BArrayType(ballerina.http.___init.$type$Filter, -1));
                                                                                                                    filters = filtersCast;
                                                                                                                    filtersArray = filters;
                                                                                                                    iterable = filtersArray;
                                                                                                                    // This break leaves the switch and falls into the
                                                                                                                    // iterate call with state 1. The break suspend after the
                                                                                                                    // block runs only when __init yielded.
                                                                                                                    break;
                                                                                                                }
                                                                                                                break suspend;
                                                                                                            }
                                                                                                            // State 1 breaks out of the switch only, landing on
                                                                                                            // the Iterate.iterate step right after it, the same
                                                                                                            // place step 0 reaches after a completed __init.
                                                                                                            case 1:
                                                                                                                break;
                                                                                                            // States 2 to 8 resume between the iterator checks
                                                                                                            // and the loop entry. 2 goes to the branch on
                                                                                                            // iteratorIsNil; 3, 6 and 7 go to copying the first
                                                                                                            // entry; 4 goes to the branch on iteratorIsAny; 5
                                                                                                            // repeats the first Next.next call; 8 goes to
                                                                                                            // starting the loop at step 0.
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
                                                                                                            case 9:
                                                                                                                // States 9 to 12 and 14 resume inside the filter
                                                                                                                // loop. They set loopState to the loop step matching
                                                                                                                // the state, and breaking out of enterLoop goes straight
                                                                                                                // into the while loop without resetting loopState to
                                                                                                                // 0.
                                                                                                                loopState = 1;
                                                                                                                break enterLoop;
                                                                                                            case 10:
                                                                                                                loopState = 2;
                                                                                                                break enterLoop;
                                                                                                            case 11:
                                                                                                                loopState = 3;
                                                                                                                break enterLoop;
                                                                                                            case 12:
                                                                                                                loopState = 4;
                                                                                                                break enterLoop;
                                                                                                            // State 13 returns at once, the same outcome as a
                                                                                                            // filter rejecting the request.
                                                                                                            case 13:
                                                                                                            {
                                                                                                                return;
                                                                                                            }
                                                                                                            case 14:
                                                                                                                loopState = 5;
                                                                                                                break enterLoop;
                                                                                                            // States 15 to 22 resume in the response steps. 15
                                                                                                            // is the Response.__init call, 16 the hasHeader
                                                                                                            // call, 17 the branch on headerPresent, 18 the
                                                                                                            // getHeader call, 19 and 20 copying the payload for
                                                                                                            // the response, 21 setJsonPayload and 22 respond.
                                                                                                            case 15:
                                                                                                                break initResponse;
                                                                                                            case 16:
                                                                                                                break lookUpHeader;
                                                                                                            case 17:
                                                                                                                break checkHeader;
                                                                                                            case 18:
                                                                                                                break getHeader;
                                                                                                            case 19:
                                                                                                                break headerFound;
                                                                                                            case 20:
                                                                                                                break headerMissing;
                                                                                                            case 21:
                                                                                                                break setPayload;
                                                                                                            case 22:
                                                                                                                break respond;
                                                                                                            // States 23 to 25 resume in the checks on respond's
                                                                                                            // result: 23 the nil branch, 24 the normal return
                                                                                                            // and 25 the error branch.
                                                                                                            case 23:
                                                                                                                break checkNil;
                                                                                                            case 24:
                                                                                                                break nilResponse;
                                                                                                            case 25:
                                                                                                                break checkError;
                                                                                                            // Rethrows the error value restored from slot _108
                                                                                                            // of the frame.
                                                                                                            case 26:
                                                                                                            {
                                                                                                                throw respondError;
                                                                                                            }
                                                                                                            // State 27 lands on the break out of finish, so the
                                                                                                            // method returns normally.
                                                                                                            case 27:
                                                                                                                break notError;
                                                                                                            case 28:
                                                                                                            {
                                                                                                                // States 28 and 29, like 13, end the call with no
                                                                                                                // further work.
                                                                                                                return;
                                                                                                            }
                                                                                                            case 29:
                                                                                                            {
                                                                                                                return;
                                                                                                            }
                                                                                                            // Any other state saves the frame again exactly as
                                                                                                            // restored, with the same state, so the strand stays
                                                                                                            // paused at the same point.
                                                                                                            default:
                                                                                                                break suspend;
                                                                                                        }
                                                                                                        // Storing 1 before the call means a pause inside
                                                                                                        // Iterate.iterate resumes here through case 1.
                                                                                                        state = 1;
                                                                                                        // When the strand was blocked on an external call,
                                                                                                        // the finished call's result is already waiting in
                                                                                                        // strand.returnValue, so it is taken from there
                                                                                                        // instead of iterating again. The flag is cleared so
                                                                                                        // the next call site does not read that value a
                                                                                                        // second time.
                                                                                                        if (strand.blockedOnExtern) {
                                                                                                            strand.blockedOnExtern = false;
                                                                                                            iterateResult = strand.returnValue;
                                                                                                        } else {
                                                                                                            iterateResult = Iterate.iterate(strand, iterable);
                                                                                                        }
                                                                                                        // On a yield, iterateResult is not used; state 1 is
                                                                                                        // saved and the whole step repeats on resume.
                                                                                                        if (strand.yield) {
                                                                                                            break suspend;
                                                                                                        }
                                                                                                        iterator = iterateResult;
                                                                                                        iteratorCopy = iterator;
                                                                                                        iteratorValue = iteratorCopy;
                                                                                                        iteratorToCheck = iteratorValue;
                                                                                                        nilValue = null;
                                                                                                        // TypeChecker.isEqual against null is the nil test
                                                                                                        // on the iterator.
                                                                                                        iteratorIsNil = TypeChecker.isEqual(iteratorToCheck, nilValue);
                                                                                                    }
                                                                                                    // A nil iterator becomes the first entry itself, so
                                                                                                    // currentEntry is nil and the loop moves straight to
                                                                                                    // the response without calling any filter.
                                                                                                    if (iteratorIsNil) {
                                                                                                        nilIteratorCopy = iteratorValue;
                                                                                                        nilIterator = nilIteratorCopy;
                                                                                                        nilIteratorValue = nilIterator;
                                                                                                        firstEntry = nilIteratorValue;
                                                                                                        break nilIteratorReady;
                                                                                                    }
                                                                                                    iteratorToTest = iteratorValue;
                                                                                                    // Only a value of type any is passed on to
                                                                                                    // Next.next.
                                                                                                    iteratorIsAny = TypeChecker.checkIsType(iteratorToTest, BTypes.typeAny);
                                                                                                }
                                                                                                // A non-any iterator skips Next.next and leaves
                                                                                                // firstEntry as it was, which is null on a fresh
                                                                                                // call, so again no filter runs.
                                                                                                if (!iteratorIsAny) {
                                                                                                    break entryChosen;
                                                                                                }
                                                                                                anyIteratorValue = iteratorValue;
                                                                                                anyIteratorCopy = anyIteratorValue;
                                                                                                anyIterator = anyIteratorCopy;
                                                                                                nextTarget = anyIterator;
                                                                                            }
                                                                                            // State 5 makes a pause inside Next.next resume at
                                                                                            // this call through case 5.
                                                                                            state = 5;
                                                                                            if (strand.blockedOnExtern) {
                                                                                                strand.blockedOnExtern = false;
                                                                                                firstNextResult = strand.returnValue;
                                                                                            } else {
                                                                                                firstNextResult = Next.next(strand, nextTarget);
                                                                                            }
                                                                                            if (strand.yield) {
                                                                                                break suspend;
                                                                                            }
                                                                                            // The first entry is narrowed to either a map of
                                                                                            // Filter or nil; nil ends the loop before any filter
                                                                                            // runs. With two filters configured, this entry
                                                                                            // holds the first filter under its value key.
                                                                                            BType[] memberTypes = new BType[2];
                                                                                            memberTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                                            memberTypes[1] = BTypes.typeNull;
                                                                                            firstEntryCast = TypeChecker.checkCast(firstNextResult,
                                                                                                    new BUnionType(memberTypes));
                                                                                            firstEntry = firstEntryCast;
                                                                                        }
                                                                                    }
                                                                                    break firstEntryReady;
                                                                                }
                                                                            }
                                                                            // The nil, non-any and Next.next routes all meet
                                                                            // here, so currentEntry holds the entry the loop
                                                                            // tests first.
                                                                            entryCopy = firstEntry;
                                                                            currentEntry = entryCopy;
                                                                        }
                                                                        // Zero starts the loop at the nil test; resume cases
                                                                        // 9 to 12 and 14 jump past this assignment.
                                                                        loopState = 0;
                                                                    }
                                                                    // Run each configured filter until one rejects the request
                                                                    filterLoop: while (true) {
                                                                        // loopState walks one filter: 0 tests for an entry,
                                                                        // 1 extracts its filter or allocates the Response, 2
                                                                        // advances the iterator, 3 runs filterRequest, 4
                                                                        // acts on the answer, and any other value returns to
                                                                        // 0. Each step ends with continue, a return, a break
                                                                        // out of filterLoop, or a plain break that reaches
                                                                        // the suspend below the switch.
                                                                        switch (loopState) {
                                                                            case 0:
                                                                                entryToCheck = currentEntry;
                                                                                nilEntry = null;
                                                                                // hasEntry is true for a map entry and false once
                                                                                // Next.next has returned nil.
                                                                                hasEntry = !TypeChecker.isEqual(entryToCheck, nilEntry);
                                                                                loopState = 1;
                                                                                continue;
                                                                            case 1:
                                                                            {
                                                                                // With no entries left, the Response object is
                                                                                // allocated here and break filterLoop leaves the loop. Its
                                                                                // __init is called afterwards, under state 15.
                                                                                if (!hasEntry) {
                                                                                    responseObject = new Response((BObjectType) ballerina.http.___init.$type$Response);
                                                                                    newResponse = responseObject;
                                                                                    responseToInit = newResponse;
                                                                                    responseInitResult = null;
                                                                                    break filterLoop;
                                                                                }
                                                                                // Each entry is a map whose value key holds the
                                                                                // Filter object to run; it is read out before the
                                                                                // iterator moves on in step 2.
                                                                                entryValue = currentEntry;
                                                                                entry = (MapValue) TypeChecker.checkCast(entryValue,
                                                                                        new BMapType(ballerina.http.___init.$type$Filter));
                                                                                valueField = "value";
                                                                                filterObject = (ObjectValue) entry.getOrThrow(valueField);
                                                                                filter = filterObject;
                                                                                // The iterator is taken from iterator, the value
                                                                                // Iterate.iterate returned, so every Next.next call
                                                                                // in the loop advances the same iterator as the
                                                                                // first call.
                                                                                loopIteratorCopy = iterator;
                                                                                loopIterator = loopIteratorCopy;
                                                                                loopState = 2;
                                                                                continue;
                                                                            }
                                                                            case 2:
                                                                                // Advancing before the filter runs means
                                                                                // currentEntry already holds the following entry
                                                                                // while the current filter checks the request. With
                                                                                // filters A and B: A is extracted, next yields B's
                                                                                // entry and A runs; then B is extracted, next yields
                                                                                // nil and B runs; then the nil test ends the loop.
                                                                                state = 10;
                                                                                if (strand.blockedOnExtern) {
                                                                                    strand.blockedOnExtern = false;
                                                                                    nextEntryResult = strand.returnValue;
                                                                                } else {
                                                                                    nextEntryResult = Next.next(strand, loopIterator);
                                                                                }
                                                                                if (!strand.yield) {
                                                                                    BType[] memberTypes = new BType[2];
                                                                                    memberTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                                    memberTypes[1] = BTypes.typeNull;
                                                                                    nextEntryCast = TypeChecker.checkCast(nextEntryResult,
                                                                                            new BUnionType(memberTypes));
                                                                                    // The result is narrowed to a Filter map or nil, as
                                                                                    // for the first entry, and the arguments for
                                                                                    // filterRequest are gathered: the caller, the
                                                                                    // request and the FilterContext built in step 0.
                                                                                    currentEntry = nextEntryCast;
                                                                                    filterToCall = filter;
                                                                                    callerArg = caller;
                                                                                    requestArg = request;
                                                                                    contextArg = filterContext;
                                                                                    loopState = 3;
                                                                                    continue;
                                                                                }
                                                                                // On a yield this plain break leaves only the switch
                                                                                // and reaches the break suspend after it, with state
                                                                                // 10 stored.
                                                                                break;
                                                                            case 3:
                                                                            {
                                                                                // State 11 pairs with case 11 of the outer switch,
                                                                                // which sets loopState to 3 and runs this call again
                                                                                // after a pause.
                                                                                state = 11;
                                                                                Object[] args = new Object[6];
                                                                                args[0] = callerArg;
                                                                                args[1] = true;
                                                                                args[2] = requestArg;
                                                                                args[3] = true;
                                                                                args[4] = contextArg;
                                                                                args[5] = true;
                                                                                // Each filter gets the caller, the request and the
                                                                                // shared FilterContext, each marked as set, and
                                                                                // answers with a Boolean; true lets the request go
                                                                                // on to the next filter.
                                                                                filterPassed = (Boolean) filterToCall.call(strand, "filterRequest", args);
                                                                                if (!strand.yield) {
                                                                                    filterRejected = !filterPassed;
                                                                                    loopState = 4;
                                                                                    continue;
                                                                                }
                                                                                break;
                                                                            }
                                                                            case 4:
                                                                            {
                                                                                // Passing moves to the default step, which resets
                                                                                // loopState to 0 to test the entry fetched in step
                                                                                // 2.
                                                                                if (!filterRejected) {
                                                                                    loopState = 5;
                                                                                    continue;
                                                                                }
                                                                                // A rejecting filter ends the method without
                                                                                // building a Response or calling respond, and the
                                                                                // filters after it do not run.
                                                                                return;
                                                                            }
                                                                            // Step 5, and any loopState not listed above,
                                                                            // returns to the entry test.
                                                                            default:
                                                                            {
                                                                                loopState = 0;
                                                                                continue;
                                                                            }
                                                                        }
                                                                        // Reached only when step 2 or 3 left the switch with
                                                                        // a plain break after a yield; every other step
                                                                        // continues, returns or leaves the loop.
                                                                        break suspend;
                                                                    }
                                                                }
                                                                // The Response allocated when the loop ran out of
                                                                // entries is initialised here with no arguments.
                                                                // After a pause, state 15 re-issues this call on the
                                                                // responseToInit restored from the frame.
                                                                state = 15;
                                                                responseToInit.call(strand, "__init", new Object[0]);
                                                                if (strand.yield) {
                                                                    break suspend;
                                                                }
                                                                // Only after __init completes without yielding is
                                                                // the new Response treated as the one to send.
                                                                initializedResponse = newResponse;
                                                                response = initializedResponse;
                                                                // This empty JSON map is replaced in both header
                                                                // branches below, so the body always carries exactly
                                                                // one key, acceptEncoding.
                                                                emptyPayload = new MapValueImpl(BTypes.typeJSON);
                                                                payload = emptyPayload;
                                                                requestForHasHeader = request;
                                                                // The same header name, ___init.ACCEPT_ENCODING, is used
                                                                // for both hasHeader and getHeader.
                                                                hasHeaderName = ___init.ACCEPT_ENCODING;
                                                            }
                                                            // State 16 lets a pause inside hasHeader resume at
                                                            // this call.
                                                            state = 16;
                                                            Object[] args = new Object[2];
                                                            args[0] = hasHeaderName;
                                                            args[1] = true;
                                                            // The result is unboxed through Boolean, and it is
                                                            // only used once the call has finished without
                                                            // yielding.
                                                            hasHeaderResult = ((Boolean) requestForHasHeader.call(strand, "hasHeader", args))
                                                                    .booleanValue();
                                                            if (strand.yield) {
                                                                break suspend;
                                                            }
                                                            hasHeader = hasHeaderResult;
                                                            headerPresent = hasHeader;
                                                        }
                                                        // If the header is present, a new JSON map and the
                                                        // key are prepared and control jumps to the
                                                        // getHeader call. If it is missing, the body is
                                                        // built right away with a fixed message under
                                                        // acceptEncoding.
                                                        if (headerPresent) {
                                                            headerPayload = new MapValueImpl(BTypes.typeJSON);
                                                            headerPayloadKey = "acceptEncoding";
                                                            requestForGetHeader = request;
                                                            getHeaderName = ___init.ACCEPT_ENCODING;
                                                            break getHeader;
                                                        }
                                                        missingHeaderPayload = new MapValueImpl(BTypes.typeJSON);
                                                        missingHeaderKey = "acceptEncoding";
                                                        missingHeaderMessage = "Accept-Encoding hdeaer not present.";
                                                        missingHeaderValue = missingHeaderMessage;
                                                        // JSONUtils.setElement writes the message under the
                                                        // key, giving a body of the form {acceptEncoding:
                                                        // message}.
                                                        JSONUtils.setElement(missingHeaderPayload, missingHeaderKey, missingHeaderValue);
                                                        payload = missingHeaderPayload;
                                                    }
                                                    // Breaking out of payloadChosen skips the getHeader
                                                    // block, so the request is not read a second time.
                                                    break payloadChosen;
                                                }
                                                // State 18 resumes here after a pause in getHeader,
                                                // with requestForGetHeader and getHeaderName
                                                // restored from the frame.
                                                state = 18;
                                                Object[] args = new Object[2];
                                                args[0] = getHeaderName;
                                                args[1] = true;
                                                // The header value is cast to String and becomes the
                                                // JSON value, so a request whose header value is
                                                // gzip is answered with {acceptEncoding: gzip}.
                                                headerValue = (String) requestForGetHeader.call(strand, "getHeader", args);
                                                if (strand.yield) {
                                                    break suspend;
                                                }
                                                headerPayloadValue = headerValue;
                                                JSONUtils.setElement(headerPayload, headerPayloadKey, headerPayloadValue);
                                                payload = headerPayload;
                                            }
                                        }
                                        // Both header branches meet here; the chosen body and the
                                        // Response are copied into the arguments for
                                        // setJsonPayload.
                                        responseForPayload = response;
                                        payloadCopy = payload;
                                        payloadArg = payloadCopy;
                                        contentTypeArg = null;
                                    }
                                    state = 21;
                                    // setJsonPayload receives the body marked as set, and a
                                    // content type of null paired with false, so the content type
                                    // is passed as not supplied.
                                    Object[] args = new Object[4];
                                    args[0] = payloadArg;
                                    args[1] = true;
                                    args[2] = null;
                                    args[3] = false;
                                    // Any result is dropped; only a yield matters here, and state
                                    // 21 re-issues the call on resume.
                                    responseForPayload.call(strand, "setJsonPayload", args);
                                    if (strand.yield) {
                                        break suspend;
                                    }
                                    callerForRespond = caller;
                                    responseArg = response;
                                }
                                // State 22 resumes at respond after a pause; the result then
                                // decides between a normal return and a throw.
                                state = 22;
                                Object[] args = new Object[2];
                                args[0] = responseArg;
                                args[1] = true;
                                respondCallResult = callerForRespond.call(strand, "respond", args);
                                if (strand.yield) {
                                    break suspend;
                                }
                                respondResult = respondCallResult;
                                // isEqual against null is the nil test on respond's result, and it
                                // runs only after respond finished without yielding.
                                respondIsNil = TypeChecker.isEqual(respondResult, null);
                            }
                            // A nil result takes the normal return path through nilResponse.
                            if (respondIsNil) {
                                respondNilResult = respondResult;
                                break nilResponse;
                            }
                            // Any result that is neither nil nor an error falls through to the
                            // break out of finish, which also returns normally.
                            respondIsError = TypeChecker.checkIsType(respondResult, BTypes.typeError);
                        }
                        // An error value is narrowed to ErrorValue and thrown. The method declares
                        // no checked exceptions, so ErrorValue is unchecked and propagates to
                        // whoever invoked helloResource, such as call.
                        if (respondIsError) {
                            respondError = (ErrorValue) TypeChecker.checkCast(respondResult, BTypes.typeError);
                            throw respondError;
                        }
                    }
                    break finish;
                }
            }
            // Every path that finishes without a yield and without a throw ends here.
            return;
        }
        // Suspended: save locals so the strand can resume from the current state
        hello__service_1_helloResourceFrame frame = new hello__service_1_helloResourceFrame();
        // This block is reached only through break suspend after a yield. Each local is stored in
        // the slot the restore block reads it from.
        frame._1 = caller;
        // A new frame is built for each pause, so it never carries values from an earlier one.
        // Slots must match the restore block one for one; a new local needs a slot in both places,
        // and callerIsSet and requestIsSet keep _111 and _112.
        frame._111 = callerIsSet;
        frame._2 = request;
        frame._112 = requestIsSet;
        frame._3 = filterContext;
        frame._4 = newFilterContext;
        frame._5 = filterContextObject;
        frame._6 = initTarget;
        frame._7 = serviceRef;
        frame._8 = serviceName;
        frame._9 = resourceName;
        frame._10 = initResult;
        frame._11 = initializedContext;
        frame._12 = contextToSet;
        frame._13 = fieldSetResult;
        frame._14 = callerForSet;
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
        frame._25 = filtersArray;
        frame._26 = iterateResult;
        frame._27 = currentEntry;
        frame._28 = firstEntry;
        frame._29 = iteratorValue;
        frame._30 = iteratorCopy;
        frame._31 = iteratorToCheck;
        frame._32 = nilValue;
        frame._33 = iteratorIsNil;
        frame._34 = nilIterator;
        frame._35 = nilIteratorCopy;
        frame._36 = nilIteratorValue;
        frame._37 = iteratorIsAny;
        frame._38 = iteratorToTest;
        frame._39 = anyIterator;
        frame._40 = anyIteratorCopy;
        frame._41 = anyIteratorValue;
        frame._42 = firstEntryCast;
        frame._43 = nextTarget;
        frame._44 = firstNextResult;
        frame._45 = entryCopy;
        frame._46 = entryToCheck;
        frame._47 = nilEntry;
        frame._48 = hasEntry;
        frame._49 = filter;
        frame._50 = entry;
        frame._51 = entryValue;
        frame._52 = valueField;
        frame._53 = filterObject;
        frame._54 = nextEntryCast;
        frame._55 = loopIterator;
        frame._56 = loopIteratorCopy;
        frame._57 = nextEntryResult;
        frame._58 = filterToCall;
        frame._59 = callerArg;
        frame._60 = requestArg;
        frame._61 = contextArg;
        frame._62 = filterPassed;
        frame._63 = filterRejected;
        frame._64 = filterResult;
        frame._65 = response;
        frame._66 = newResponse;
        frame._67 = responseObject;
        frame._68 = responseToInit;
        frame._69 = responseInitResult;
        frame._70 = initializedResponse;
        frame._71 = payload;
        frame._72 = emptyPayload;
        frame._73 = hasHeader;
        frame._74 = requestForHasHeader;
        frame._75 = hasHeaderName;
        frame._76 = hasHeaderResult;
        frame._77 = headerPresent;
        frame._78 = headerPayload;
        frame._79 = headerPayloadKey;
        frame._80 = headerPayloadValue;
        frame._81 = requestForGetHeader;
        frame._82 = getHeaderName;
        frame._83 = headerValue;
        frame._84 = missingHeaderPayload;
        frame._85 = missingHeaderKey;
        frame._86 = missingHeaderValue;
        frame._87 = missingHeaderMessage;
        frame._88 = responseForPayload;
        frame._89 = payloadCopy;
        frame._90 = payloadArg;
        frame._91 = contentTypeArg;
        frame._92 = respondNilResult;
        frame._93 = respondResult;
        frame._94 = callerForRespond;
        frame._95 = responseArg;
        frame._96 = respondCallResult;
        frame._97 = respondResultCopy;
        frame._98 = respondResultValue;
        frame._99 = respondIsNil;
        frame._100 = nilResult;
        frame._101 = nilResultCopy;
        frame._102 = errorCandidate;
        frame._103 = respondIsError;
        frame._104 = errorCandidateCopy;
        frame._105 = caughtError;
        frame._106 = errorCopy;
        frame._107 = errorResult;
        frame._108 = respondError;
        frame._109 = returnValueCopy;
        frame._110 = finalResult;
        // The saved state is the one set just before the call that yielded, so the next entry
        // resumes at that call.
        frame.state = state;
        // Post-incrementing pushes this frame above any frame a callee pushed during the same
        // pause, so the restore block pops this one first.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Initialises the service object; it does no work of its own and only keeps the same pause and
     * resume shape as helloResource.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            hello__service_1___initFrame frame =
                    (hello__service_1___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        // States 0 and 1 simply return, so an ordinary call does nothing. Any other restored state
        // is saved again unchanged, and the method returns with the strand still paused at that
        // point.
        switch (state) {
            case 0: {
                break;
            }
            case 1:
                break;
            default: {
                hello__service_1___initFrame frame = new hello__service_1___initFrame();
                frame._1 = returnValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * Passes the runtime object type to AbstractObjectValue; no fields are set.
     */
    public hello__service_1(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name: __init and helloResource both return null, and any other name
     * throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "__init": {
                __init(strand);
                return null;
            }

            case "helloResource": {
                // args must hold the caller at index 0, its is-set flag at 1, the request at 2 and
                // its flag at 3. A value of the wrong type fails with ClassCastException before
                // helloResource starts.
                helloResource(strand, (ObjectValue) args[0], (Boolean) args[1],
                        (ObjectValue) args[2], (Boolean) args[3]);
                return null;
            }

            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        // With only a default case, every field name throws BLangRuntimeException, so this object
        // exposes no readable fields.
        switch (fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + fieldName);
            }
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        // Every write is refused the same way, so code such as helloResource stores its state on
        // the caller or in frames, never on this object.
        switch (fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + fieldName);
            }
        }
    }
}
