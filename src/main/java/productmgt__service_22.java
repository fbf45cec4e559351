/*
 * Runs an HTTP product service object with two resources: one looks up JSON products and one adds
 * them, both using a map held in the productsMap field that __init fills from
 * test.populateSampleProducts. Both resources first build a FilterContext, attach it to the caller
 * and run every filter in the caller's config through filterRequest. They return without
 * responding as soon as one filter answers false. product then converts the stored entry to JSON
 * and responds with it, or with the conversion error's reason; addProduct reads the request's JSON
 * body, stores it under its Product.ID and responds with a status message. Every method can
 * suspend by pushing a frame of its locals and a state number on the strand, and when called again
 * with resumeIndex above zero it pops that frame and jumps back to the saved step. call, get and
 * set route Ballerina method and field access by name to these members.
 */
import ballerina.http.FilterContext;
import ballerina.http.Response;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.Lists;
import org.ballerinalang.jvm.MapUtils;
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
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.nativeimpl.builtin.jsonlib.ToString;
import org.ballerinalang.stdlib.io.nativeimpl.PrintlnAny;
import org.ballerinalang.utils.Convert;
import org.ballerinalang.utils.Iterate;
import org.ballerinalang.utils.Next;
import org.ballerinalang.utils.Reason;

/**
 * The runtime reaches this service object only through call, get and set below. A new resource
 * therefore needs its own case in call, and a new field needs matching cases in both get and set,
 * or access by name fails with a runtime exception.
 */
public class productmgt__service_22 extends AbstractObjectValue implements ObjectValue {
    /**
     * Product store keyed by product id. __init assigns it, product reads one entry by id, and
     * addProduct writes the whole request payload under the extracted id. Both resources reach it
     * through get("productsMap") rather than the field, so renaming the field also means changing
     * the string cases in get and set.
     */
    MapValue productsMap;

    /**
     * Resource that answers with the stored product for productId. Each ObjectValue or String
     * argument is followed by a boolean flag, and every argument array this method builds keeps
     * the same (value, true) pairing. The method returns nothing. Its outcome is one of three: a
     * response sent through caller.respond, an early return when a filter rejects, or a thrown
     * error value from respond.
     */
    public void product(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                        boolean requestFlag, String productId, boolean productIdFlag) {
        // Clears the strand's channel details on every entry, resumed entries included, since this
        // method uses no worker channels.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws before any frame is popped, so a cancelled, suspended call
        // never resumes its saved steps.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared at method scope rather than inside the labelled blocks because
        // the whole set is copied into a frame on suspension and back out on resume. A local
        // declared inside a block would lose its value across a suspension, and the block jumps
        // below would also make it unreachable from later steps.
        ObjectValue filterContext = null;
        ObjectValue filterContextHolder = null;
        ObjectValue newFilterContext = null;
        ObjectValue filterContextToInit = null;
        ObjectValue serviceSelf = null;
        String serviceName = null;
        String resourceName = null;
        Object initResult = null;
        ObjectValue filterContextCopy = null;
        ObjectValue filterContextArg = null;
        Object setResult = null;
        ObjectValue callerForContext = null;
        String filterContextKey = null;
        ArrayValue filters = null;
        ArrayValue filtersCast = null;
        Object filtersRaw = null;
        MapValue configMap = null;
        ObjectValue callerForConfig = null;
        String configKey = null;
        String filtersKey = null;
        Object filterIterator = null;
        Object filtersToIterate = null;
        ArrayValue filtersCopy = null;
        Object iterateResult = null;
        Object currentFilter = null;
        Object firstFilter = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object iteratorToCheck = null;
        Object nilValue = null;
        // Flags such as iteratorIsNil are held as int 0 or 1 and tested with > 0 or <= 0. The
        // frame stores them as booleans, so the restore converts with ?1:0 and the save converts
        // with != 0.
        int iteratorIsNil = 0;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilIteratorValue = null;
        int iteratorIsAny = 0;
        Object iteratorToTypeCheck = null;
        Object anyIterator = null;
        Object anyIteratorCopy = null;
        Object anyIteratorSource = null;
        Object firstNextCast = null;
        Object iteratorForNext = null;
        Object firstNextResult = null;
        Object firstFilterCopy = null;
        Object filterToCheck = null;
        Object nilFilter = null;
        int hasFilter = 0;
        ObjectValue filterObject = null;
        MapValue filterRecord = null;
        Object filterRecordRaw = null;
        String valueKey = null;
        ObjectValue filterValue = null;
        Object nextFilterCast = null;
        Object iteratorForLoop = null;
        Object iteratorForLoopCopy = null;
        Object nextFilterResult = null;
        ObjectValue filterToCall = null;
        ObjectValue filterCaller = null;
        ObjectValue filterRequestArg = null;
        ObjectValue filterContextForFilter = null;
        boolean filterPassed = false;
        int filterRejected = 0;
        Object unusedFilterResult = null;
        // Locals for the response path. The response object passes through several names, but all
        // of them refer to the single Response created when the filter loop ends.
        ObjectValue response = null;
        ObjectValue newResponseCopy = null;
        ObjectValue newResponse = null;
        ObjectValue responseToInit = null;
        Object responseInitResult = null;
        ObjectValue responseCopy = null;
        Object convertedProduct = null;
        Object convertedCast = null;
        TypedescValue jsonTypedesc = null;
        MapValue productsMapValue = null;
        ObjectValue serviceForMap = null;
        String productsMapKey = null;
        String productKey = null;
        Object storedProduct = null;
        Object convertResult = null;
        int isJson = 0;
        Object productToTypeCheck = null;
        ObjectValue responseForJson = null;
        Object productJson = null;
        Object productJsonSource = null;
        Object jsonPayloadResult = null;
        ObjectValue responseForError = null;
        Object errorReason = null;
        ErrorValue conversionError = null;
        Object conversionErrorSource = null;
        String reasonResult = null;
        Object errorPayloadResult = null;
        // Locals for the respond step and its result checks. The flags record whether respond
        // returned nil or an error, and respondError keeps the error so a resume in state 27 can
        // throw it again.
        Object respondNil = null;
        Object respondOutcome = null;
        ObjectValue callerToRespond = null;
        ObjectValue responseToSend = null;
        Object respondResult = null;
        Object unusedObject1 = null;
        Object unusedObject2 = null;
        int respondIsNil = 0;
        Object unusedObject3 = null;
        Object unusedObject4 = null;
        Object unusedObject5 = null;
        int respondIsError = 0;
        Object unusedObject6 = null;
        ErrorValue unusedError1 = null;
        ErrorValue unusedError2 = null;
        Object unusedObject7 = null;
        ErrorValue respondError = null;
        Object unusedObject8 = null;
        Object unusedObject9 = null;
        // Step number saved with the frame. Each blocking call sets it just before calling, so a
        // suspension during that call records where to resume. 0 means start from the beginning.
        int state = 0;
        // Resume from a previously suspended frame
        if (strand.resumeIndex > 0) {
            // Pops this method's frame. The strand keeps frames as a stack indexed by resumeIndex,
            // and this method pushes its own frame after the callee that yielded has pushed its
            // own. So on resume the caller's frame is on top and is popped first, and the callee,
            // called again at the same step, then pops its own frame.
            productmgt__service_22_productFrame frame = (productmgt__service_22_productFrame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            // The parameter flags sit in the highest frame fields, _112 to _114, after all the
            // locals. The restore list here and the save list at the end must name the same field
            // for each local, or a resumed call reads another local's value.
            callerFlag = frame._112;
            request = frame._2;
            requestFlag = frame._113;
            productId = frame._3;
            productIdFlag = frame._114;
            filterContext = frame._4;
            filterContextHolder = frame._5;
            newFilterContext = frame._6;
            filterContextToInit = frame._7;
            serviceSelf = frame._8;
            serviceName = frame._9;
            resourceName = frame._10;
            initResult = frame._11;
            filterContextCopy = frame._12;
            filterContextArg = frame._13;
            setResult = frame._14;
            callerForContext = frame._15;
            filterContextKey = frame._16;
            filters = frame._17;
            filtersCast = frame._18;
            filtersRaw = frame._19;
            configMap = frame._20;
            callerForConfig = frame._21;
            configKey = frame._22;
            filtersKey = frame._23;
            filterIterator = frame._24;
            filtersToIterate = frame._25;
            filtersCopy = frame._26;
            iterateResult = frame._27;
            currentFilter = frame._28;
            firstFilter = frame._29;
            iteratorValue = frame._30;
            iteratorCopy = frame._31;
            iteratorToCheck = frame._32;
            nilValue = frame._33;
            // Boolean frame fields become int flags again, true as 1 and false as 0, matching the
            // tests used further down.
            iteratorIsNil = frame._34 ? 1 : 0;
            nilIterator = frame._35;
            nilIteratorCopy = frame._36;
            nilIteratorValue = frame._37;
            iteratorIsAny = frame._38 ? 1 : 0;
            iteratorToTypeCheck = frame._39;
            anyIterator = frame._40;
            anyIteratorCopy = frame._41;
            anyIteratorSource = frame._42;
            firstNextCast = frame._43;
            iteratorForNext = frame._44;
            firstNextResult = frame._45;
            firstFilterCopy = frame._46;
            filterToCheck = frame._47;
            nilFilter = frame._48;
            hasFilter = frame._49 ? 1 : 0;
            filterObject = frame._50;
            filterRecord = frame._51;
            filterRecordRaw = frame._52;
            valueKey = frame._53;
            filterValue = frame._54;
            nextFilterCast = frame._55;
            iteratorForLoop = frame._56;
            iteratorForLoopCopy = frame._57;
            nextFilterResult = frame._58;
            filterToCall = frame._59;
            filterCaller = frame._60;
            filterRequestArg = frame._61;
            filterContextForFilter = frame._62;
            filterPassed = frame._63;
            filterRejected = frame._64 ? 1 : 0;
            unusedFilterResult = frame._65;
            response = frame._66;
            newResponseCopy = frame._67;
            newResponse = frame._68;
            responseToInit = frame._69;
            responseInitResult = frame._70;
            responseCopy = frame._71;
            convertedProduct = frame._72;
            convertedCast = frame._73;
            jsonTypedesc = frame._74;
            productsMapValue = frame._75;
            serviceForMap = frame._76;
            productsMapKey = frame._77;
            productKey = frame._78;
            storedProduct = frame._79;
            convertResult = frame._80;
            isJson = frame._81 ? 1 : 0;
            productToTypeCheck = frame._82;
            responseForJson = frame._83;
            productJson = frame._84;
            productJsonSource = frame._85;
            jsonPayloadResult = frame._86;
            responseForError = frame._87;
            errorReason = frame._88;
            conversionError = frame._89;
            conversionErrorSource = frame._90;
            reasonResult = frame._91;
            errorPayloadResult = frame._92;
            respondNil = frame._93;
            respondOutcome = frame._94;
            callerToRespond = frame._95;
            responseToSend = frame._96;
            respondResult = frame._97;
            unusedObject1 = frame._98;
            unusedObject2 = frame._99;
            respondIsNil = frame._100 ? 1 : 0;
            unusedObject3 = frame._101;
            unusedObject4 = frame._102;
            unusedObject5 = frame._103;
            respondIsError = frame._104 ? 1 : 0;
            unusedObject6 = frame._105;
            unusedError1 = frame._106;
            unusedError2 = frame._107;
            unusedObject7 = frame._108;
            respondError = frame._109;
            unusedObject8 = frame._110;
            unusedObject9 = frame._111;
            // state is restored last so the switch below can choose the resume point. Every other
            // local already holds the value it had when the strand yielded.
            state = frame.state;
        }
        // These nested labelled blocks form the jump table used on resume. A break to a label
        // continues right after that block's closing brace, so breaking an inner label resumes at
        // an early step and breaking an outer label skips further ahead. From innermost out, the
        // blocks follow the order of steps: filter setup, first filter, filter loop, response
        // creation, product conversion, payload setting, respond and result checks. break suspend
        // leaves all of them and falls into the frame save.
        suspend: {
            returnNow: {
                checkRespondError: {
                    checkRespondNil: {
                        respond: {
                            prepareResponse: {
                                setJsonPayload: {
                                    setErrorPayload: {
                                        readErrorReason: {
                                            checkConversion: {
                                                convertProduct: {
                                                    initResponse: {
                                                        int filterStep;
                                                        runFilterLoop: {
                                                            resetFilterLoop: {
                                                                takeFirstFilter: {
                                                                    nextFirstFilter: {
                                                                        checkIteratorAny: {
                                                                            checkIteratorNil: {
                                                                                // Jump to the resume point of the saved state
                                                                                switch (state) {
                                                                                    // State 0 is a fresh call. It builds and initialises
                                                                                    // the FilterContext and reads the filter list, then
                                                                                    // leaves the switch with a plain break to reach the
                                                                                    // Iterate step.
                                                                                    case 0:
                                                                                    {
                                                                                        // A new FilterContext for this request.
                                                                                        // filterContextHolder, filterContextToInit and later
                                                                                        // filterContext all refer to this one object.
                                                                                        if (newFilterContext == null) {
                                                                                            newFilterContext = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                                        }
                                                                                        filterContextHolder = newFilterContext;
                                                                                        filterContextToInit = filterContextHolder;
                                                                                        serviceSelf = this;
                                                                                        // Service and resource names passed to the
                                                                                        // FilterContext __init. This method passes "product"
                                                                                        // and addProduct passes "addProduct", so the context
                                                                                        // records which resource of which service it guards.
                                                                                        serviceName = "productmgt$$service$22";
                                                                                        resourceName = "product";
                                                                                        initResult = null;
                                                                                        // state stays 0 across the __init call, so a
                                                                                        // suspension here resumes by running case 0 again
                                                                                        // from its start.
                                                                                        state = 0;
                                                                                        // Six-slot argument array of three (value, flag)
                                                                                        // pairs: the service object, the service name and
                                                                                        // the resource name, each followed by true.
                                                                                        Object[] initArgs = new Object[6];
                                                                                        initArgs[0] = serviceSelf;
                                                                                        initArgs[1] = true;
                                                                                        initArgs[2] = serviceName;
                                                                                        initArgs[3] = true;
                                                                                        initArgs[4] = resourceName;
                                                                                        initArgs[5] = true;
                                                                                        // The FilterContext __init may yield. Its result is
                                                                                        // not kept, only strand.yield is consulted
                                                                                        // afterwards.
                                                                                        filterContextToInit.call(strand, "__init", initArgs);
                                                                                        // The context is published and the filters are read
                                                                                        // only when __init finished without yielding.
                                                                                        // Otherwise control reaches break suspend below and
                                                                                        // the frame is saved.
                                                                                        if (!strand.yield) {
                                                                                            filterContextCopy = filterContextHolder;
                                                                                            filterContext = filterContextCopy;
                                                                                            filterContextArg = filterContext;
                                                                                            callerForContext = caller;
                                                                                            filterContextKey = "filterContext";
                                                                                            // Stores the context on the caller object under
                                                                                            // "filterContext" before any filter runs. Filters
                                                                                            // that read it from the caller therefore see the
                                                                                            // same object they receive as their third argument.
                                                                                            callerForContext.set(filterContextKey, filterContextArg);
                                                                                            setResult = filterContextKey;
                                                                                            callerForConfig = caller;
                                                                                            configKey = "config";
                                                                                            // The caller's "config" field is read as a map. Its
                                                                                            // "filters" entry is the list of filter records to
                                                                                            // run, and it is fetched with getOrThrow.
                                                                                            configMap = (MapValue) callerForConfig.get(configKey);
                                                                                            filtersKey = "filters";
                                                                                            filtersRaw = configMap.getOrThrow(filtersKey);
                                                                                            // checkCast tests the raw entry against an array of
                                                                                            // the http Filter type before the Java cast. A
                                                                                            // config whose filters entry has another type
                                                                                            // therefore fails here, before any iteration starts.
                                                                                            filtersCast = (ArrayValue) TypeChecker.checkCast(filtersRaw,
                                                                                                    new BArrayType(ballerina.http.___init.$type$Filter, -1));
                                                                                            filters = filtersCast;
                                                                                            filtersCopy = filters;
                                                                                            filtersToIterate = filtersCopy;
                                                                                            // A plain break leaves only the switch, so execution
                                                                                            // continues with the Iterate step right after it.
                                                                                            break;
                                                                                        }
                                                                                        // Reached only when the FilterContext __init
                                                                                        // yielded. It saves the frame with state 0.
                                                                                        break suspend;
                                                                                    }
                                                                                    // Resume points. Case 1 re-enters the Iterate step.
                                                                                    // Each other case breaks out to the label that ends
                                                                                    // just before the step it stands for, so control
                                                                                    // continues at that step with all locals restored.
                                                                                    case 1:
                                                                                        break;
                                                                                    case 2:
                                                                                        break checkIteratorNil;
                                                                                    case 3:
                                                                                        break takeFirstFilter;
                                                                                    case 4:
                                                                                        break checkIteratorAny;
                                                                                    case 5:
                                                                                        break nextFirstFilter;
                                                                                    case 6:
                                                                                        break takeFirstFilter;
                                                                                    case 7:
                                                                                        break takeFirstFilter;
                                                                                    case 8:
                                                                                        break resetFilterLoop;
                                                                                    // States 9 to 14 resume inside the filter loop, and
                                                                                    // the filterStep set here picks the loop case. For
                                                                                    // example, state 11 sets filterStep 3, so
                                                                                    // filterRequest is called again and can pick up its
                                                                                    // own saved frame.
                                                                                    case 9:
                                                                                        filterStep = 1;
                                                                                        break runFilterLoop;
                                                                                    case 10:
                                                                                        filterStep = 2;
                                                                                        break runFilterLoop;
                                                                                    case 11:
                                                                                        filterStep = 3;
                                                                                        break runFilterLoop;
                                                                                    case 12:
                                                                                        filterStep = 4;
                                                                                        break runFilterLoop;
                                                                                    // Some states end the call at once with no further
                                                                                    // step. State 13 and states 29 and 30 return without
                                                                                    // sending any response.
                                                                                    case 13:
                                                                                        return;
                                                                                    case 14:
                                                                                        filterStep = 5;
                                                                                        break runFilterLoop;
                                                                                    case 15:
                                                                                        break initResponse;
                                                                                    case 16:
                                                                                        break convertProduct;
                                                                                    case 17:
                                                                                        break checkConversion;
                                                                                    case 18:
                                                                                        break setJsonPayload;
                                                                                    case 19:
                                                                                        break prepareResponse;
                                                                                    case 20:
                                                                                        break readErrorReason;
                                                                                    case 21:
                                                                                        break prepareResponse;
                                                                                    case 22:
                                                                                        break setErrorPayload;
                                                                                    case 23:
                                                                                        break respond;
                                                                                    case 24:
                                                                                        break checkRespondNil;
                                                                                    case 25:
                                                                                        break returnNow;
                                                                                    case 26:
                                                                                        break checkRespondError;
                                                                                    case 27:
                                                                                        // State 27 throws the error from caller.respond that
                                                                                        // is still held in the restored respondError.
                                                                                        throw respondError;
                                                                                    case 28:
                                                                                        break returnNow;
                                                                                    case 29:
                                                                                        return;
                                                                                    case 30:
                                                                                        return;
                                                                                    // An unknown state runs no step and saves the frame
                                                                                    // again unchanged.
                                                                                    default:
                                                                                        break suspend;
                                                                                }
                                                                                // State 1 marks the Iterate call so a yield here
                                                                                // resumes at case 1.
                                                                                state = 1;
                                                                                // When the strand resumes after an external call
                                                                                // blocked, the result is already in
                                                                                // strand.returnValue, so the flag is cleared and the
                                                                                // call is not repeated. Otherwise Iterate.iterate
                                                                                // builds an iterator over the filter array.
                                                                                if (strand.blockedOnExtern) {
                                                                                    strand.blockedOnExtern = false;
                                                                                    iterateResult = strand.returnValue;
                                                                                } else {
                                                                                    iterateResult = Iterate.iterate(strand, filtersToIterate);
                                                                                }
                                                                                // After a yield iterateResult is not final, so the
                                                                                // frame is saved before anything reads it.
                                                                                if (strand.yield) {
                                                                                    break suspend;
                                                                                }
                                                                                filterIterator = iterateResult;
                                                                                iteratorCopy = filterIterator;
                                                                                iteratorValue = iteratorCopy;
                                                                                iteratorToCheck = iteratorValue;
                                                                                nilValue = null;
                                                                                // Compares the iterator with nil using Ballerina
                                                                                // equality. The result decides whether there is
                                                                                // anything to take a first filter from.
                                                                                iteratorIsNil = TypeChecker.isEqual(iteratorToCheck, nilValue) ? 1 : 0;
                                                                            }
                                                                            // A nil iterator is itself used as the first filter,
                                                                            // which is nil. The loop below then sees no filter
                                                                            // and goes straight to building the response.
                                                                            if (iteratorIsNil > 0) {
                                                                                nilIteratorCopy = iteratorValue;
                                                                                nilIterator = nilIteratorCopy;
                                                                                nilIteratorValue = nilIterator;
                                                                                firstFilter = nilIteratorValue;
                                                                                break takeFirstFilter;
                                                                            }
                                                                            iteratorToTypeCheck = iteratorValue;
                                                                            // Only a value of type any is advanced with
                                                                            // Next.next. When this check fails, takeFirstFilter
                                                                            // is left with firstFilter still at its initial
                                                                            // null, which the loop treats as no filter.
                                                                            iteratorIsAny = TypeChecker.checkIsType(iteratorToTypeCheck,
                                                                                    BTypes.typeAny) ? 1 : 0;
                                                                        }
                                                                        if (iteratorIsAny <= 0) {
                                                                            break takeFirstFilter;
                                                                        }
                                                                        anyIteratorSource = iteratorValue;
                                                                        anyIteratorCopy = anyIteratorSource;
                                                                        anyIterator = anyIteratorCopy;
                                                                        iteratorForNext = anyIterator;
                                                                    }
                                                                    // State 5 marks the first Next.next. A yield here
                                                                    // resumes at case 5, which breaks nextFirstFilter
                                                                    // and lands on this call again.
                                                                    state = 5;
                                                                    if (strand.blockedOnExtern) {
                                                                        strand.blockedOnExtern = false;
                                                                        firstNextResult = strand.returnValue;
                                                                    } else {
                                                                        firstNextResult = Next.next(strand, iteratorForNext);
                                                                    }
                                                                    if (strand.yield) {
                                                                        break suspend;
                                                                    }
                                                                    // Next.next's result is cast to the union of a map
                                                                    // of Filter and nil. nil at this point means the
                                                                    // filter list is empty.
                                                                    BType[] firstFilterTypes = new BType[2];
                                                                    firstFilterTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                    firstFilterTypes[1] = BTypes.typeNull;
                                                                    firstNextCast = TypeChecker.checkCast(firstNextResult,
                                                                            new BUnionType(firstFilterTypes));
                                                                    firstFilter = firstNextCast;
                                                                }
                                                                // currentFilter always holds the record that the
                                                                // loop checks next. Here it starts at the first
                                                                // record, or at nil.
                                                                firstFilterCopy = firstFilter;
                                                                currentFilter = firstFilterCopy;
                                                            }
                                                            // filterStep 0 starts the loop at the nil check.
                                                            // Resumes into the loop skip this line and enter
                                                            // with the filterStep set by the switch.
                                                            filterStep = 0;
                                                        }
                                                        // Run every configured filter; stop if one rejects the request
                                                        filterLoop: while (true) {
                                                            // The loop is a state machine on filterStep. Step 0
                                                            // checks for a record, 1 extracts its filter or ends
                                                            // the loop, 2 fetches the next record, 3 calls
                                                            // filterRequest and 4 acts on the answer; any other
                                                            // value, such as 5, wraps back to 0. Example with
                                                            // filters [A, B]: step 0 finds {value: A}, step 1
                                                            // sets filterObject to A, step 2 moves currentFilter
                                                            // to {value: B} and step 3 calls A. Steps 4 and 5
                                                            // return to 0, the same steps run B with
                                                            // currentFilter now nil, and step 1 then ends the
                                                            // loop.
                                                            switch (filterStep) {
                                                                case 0:
                                                                    filterToCheck = currentFilter;
                                                                    nilFilter = null;
                                                                    // hasFilter is 1 for a Filter record and 0 for nil,
                                                                    // the value Next.next gives once the list is
                                                                    // exhausted.
                                                                    hasFilter = !TypeChecker.isEqual(filterToCheck, nilFilter) ? 1 : 0;
                                                                    filterStep = 1;
                                                                    continue;
                                                                case 1:
                                                                    {
                                                                        // No filter is left, or there was none at all, so
                                                                        // every filter has passed. The response object is
                                                                        // created here and the loop is left with a labelled
                                                                        // break to the response __init step.
                                                                        if (hasFilter <= 0) {
                                                                            // Only the Java object is built here. Its Ballerina
                                                                            // __init runs after the loop as a separate step that
                                                                            // may suspend.
                                                                            newResponse = new Response((BObjectType) ballerina.http.___init.$type$Response);
                                                                            newResponseCopy = newResponse;
                                                                            responseToInit = newResponseCopy;
                                                                            responseInitResult = null;
                                                                            break filterLoop;
                                                                        }
                                                                        filterRecordRaw = currentFilter;
                                                                        // The current record is checked against a map of
                                                                        // Filter, and its "value" entry is taken as the
                                                                        // filter object to call.
                                                                        filterRecord = (MapValue) TypeChecker.checkCast(filterRecordRaw,
                                                                                new BMapType(ballerina.http.___init.$type$Filter));
                                                                        valueKey = "value";
                                                                        filterValue = (ObjectValue) filterRecord.getOrThrow(valueKey);
                                                                        filterObject = filterValue;
                                                                        // The loop keeps advancing the same iterator that
                                                                        // produced the first record, so each pass consumes
                                                                        // exactly one record.
                                                                        iteratorForLoopCopy = filterIterator;
                                                                        iteratorForLoop = iteratorForLoopCopy;
                                                                        filterStep = 2;
                                                                        continue;
                                                                    }
                                                                case 2:
                                                                    // State 10 marks this Next.next, so a resume enters
                                                                    // the loop at filterStep 2.
                                                                    state = 10;
                                                                    if (strand.blockedOnExtern) {
                                                                        strand.blockedOnExtern = false;
                                                                        nextFilterResult = strand.returnValue;
                                                                    } else {
                                                                        // The next record is fetched before the current
                                                                        // filter runs. filterObject keeps the current filter
                                                                        // while currentFilter already moves ahead, which is
                                                                        // why step 0 on the following pass checks the record
                                                                        // fetched here.
                                                                        nextFilterResult = Next.next(strand, iteratorForLoop);
                                                                    }
                                                                    if (!strand.yield) {
                                                                        BType[] nextFilterTypes = new BType[2];
                                                                        nextFilterTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                        nextFilterTypes[1] = BTypes.typeNull;
                                                                        nextFilterCast = TypeChecker.checkCast(nextFilterResult,
                                                                                new BUnionType(nextFilterTypes));
                                                                        // The arguments for filterRequest are captured here:
                                                                        // the caller, the request and the FilterContext
                                                                        // built at the start, which is shared by every
                                                                        // filter of this call.
                                                                        currentFilter = nextFilterCast;
                                                                        filterToCall = filterObject;
                                                                        filterCaller = caller;
                                                                        filterRequestArg = request;
                                                                        filterContextForFilter = filterContext;
                                                                        filterStep = 3;
                                                                        continue;
                                                                    }
                                                                    // Reached only when Next.next yielded. It leaves the
                                                                    // switch and hits break suspend below, saving state
                                                                    // 10.
                                                                    break;
                                                                case 3:
                                                                    {
                                                                        // State 11 marks the filterRequest call. On resume
                                                                        // the switch sets filterStep 3 and the call is made
                                                                        // again.
                                                                        state = 11;
                                                                        Object[] filterArgs = new Object[6];
                                                                        filterArgs[0] = filterCaller;
                                                                        filterArgs[1] = true;
                                                                        filterArgs[2] = filterRequestArg;
                                                                        filterArgs[3] = true;
                                                                        filterArgs[4] = filterContextForFilter;
                                                                        filterArgs[5] = true;
                                                                        // Calls filterRequest with (caller, true, request,
                                                                        // true, context, true) and unboxes the result as a
                                                                        // Java Boolean.
                                                                        filterPassed = (Boolean) filterToCall.call(strand,
                                                                                "filterRequest", filterArgs);
                                                                        if (!strand.yield) {
                                                                            // A filter that answers false sets filterRejected to
                                                                            // 1, and step 4 then ends the resource.
                                                                            filterRejected = !filterPassed ? 1 : 0;
                                                                            filterStep = 4;
                                                                            continue;
                                                                        }
                                                                        break;
                                                                    }
                                                                case 4:
                                                                    {
                                                                        if (filterRejected <= 0) {
                                                                            filterStep = 5;
                                                                            continue;
                                                                        }
                                                                        // A rejecting filter ends the resource call here. No
                                                                        // response is built and this method never calls
                                                                        // caller.respond.
                                                                        return;
                                                                    }
                                                                // Step 5 and any other value restart the loop at the
                                                                // nil check for the record fetched in step 2.
                                                                default:
                                                                    {
                                                                        filterStep = 0;
                                                                        continue;
                                                                    }
                                                            }
                                                            // Only a plain break out of the switch reaches this
                                                            // line, which the loop uses for a yield. The frame
                                                            // is saved with the state set in that step.
                                                            break suspend;
                                                        }
                                                    }
                                                    // State 15 marks the Response __init. responseToInit
                                                    // was created when the loop ended, and a resume
                                                    // reaches this step directly through initResponse.
                                                    state = 15;
                                                    // Runs the Response's Ballerina __init with no
                                                    // arguments. A yield here saves state 15 and the
                                                    // call is repeated on resume.
                                                    responseToInit.call(strand, "__init", new Object[0]);
                                                    if (strand.yield) {
                                                        break suspend;
                                                    }
                                                    responseCopy = newResponseCopy;
                                                    response = responseCopy;
                                                    // json typedesc, used as the target type for
                                                    // Convert.convert below.
                                                    jsonTypedesc = new TypedescValue(BTypes.typeJSON);
                                                    serviceForMap = this;
                                                    productsMapKey = "productsMap";
                                                    // Reads productsMap through get and looks up the
                                                    // entry under the productId path argument.
                                                    productsMapValue = (MapValue) serviceForMap.get(productsMapKey);
                                                    productKey = productId;
                                                    storedProduct = productsMapValue.get(productKey);
                                                }
                                                // State 16 marks Convert.convert. As with Iterate
                                                // and Next, a resumed external call takes its result
                                                // from strand.returnValue instead of calling again.
                                                state = 16;
                                                if (strand.blockedOnExtern) {
                                                    strand.blockedOnExtern = false;
                                                    convertResult = strand.returnValue;
                                                } else {
                                                    convertResult = Convert.convert(strand, jsonTypedesc, storedProduct);
                                                }
                                                if (strand.yield) {
                                                    break suspend;
                                                }
                                                BType[] resultTypes = new BType[2];
                                                resultTypes[0] = BTypes.typeJSON;
                                                resultTypes[1] = BTypes.typeError;
                                                // The conversion result is checked to be either json
                                                // or error. isJson then chooses between the two
                                                // response bodies.
                                                convertedCast = TypeChecker.checkCast(convertResult, new BUnionType(resultTypes));
                                                convertedProduct = convertedCast;
                                                productToTypeCheck = convertedProduct;
                                                isJson = TypeChecker.checkIsType(productToTypeCheck, BTypes.typeJSON) ? 1 : 0;
                                            }
                                            // A json result goes to the JSON payload step. The
                                            // labelled break skips the error branch and lands at
                                            // the setPayload call for responseForJson.
                                            if (isJson > 0) {
                                                responseForJson = response;
                                                productJsonSource = convertedProduct;
                                                // The json value is cast again to json on its own,
                                                // so that productJson has the exact type setPayload
                                                // receives.
                                                productJson = TypeChecker.checkCast(productJsonSource, BTypes.typeJSON);
                                                jsonPayloadResult = null;
                                                break setJsonPayload;
                                            }
                                            responseForError = response;
                                            conversionErrorSource = convertedProduct;
                                            // Otherwise the result is the conversion error. It is
                                            // cast to ErrorValue so its reason can be read.
                                            conversionError = (ErrorValue) TypeChecker.checkCast(conversionErrorSource,
                                                    BTypes.typeError);
                                        }
                                        // State 20 marks Reason.reason. On a blocked external
                                        // resume, the string result is taken from
                                        // strand.returnValue.
                                        state = 20;
                                        if (strand.blockedOnExtern) {
                                            strand.blockedOnExtern = false;
                                            reasonResult = (String) strand.returnValue;
                                        } else {
                                            reasonResult = Reason.reason(strand, conversionError);
                                        }
                                        if (strand.yield) {
                                            break suspend;
                                        }
                                        errorReason = reasonResult;
                                        errorPayloadResult = null;
                                    }
                                    // State 22 marks setPayload on the error branch.
                                    state = 22;
                                    Object[] reasonArgs = new Object[2];
                                    reasonArgs[0] = errorReason;
                                    reasonArgs[1] = true;
                                    // The reason string becomes the response body. The response is
                                    // still sent below, so a conversion failure produces a
                                    // response carrying the reason rather than an error thrown
                                    // from this method.
                                    responseForError.call(strand, "setPayload", reasonArgs);
                                    if (strand.yield) {
                                        break suspend;
                                    }
                                    // Skips the JSON setPayload block, so the error branch goes
                                    // straight to capturing the caller and the response for
                                    // respond.
                                    break prepareResponse;
                                }
                                // State 18 marks setPayload with the product as JSON.
                                state = 18;
                                Object[] jsonArgs = new Object[2];
                                jsonArgs[0] = productJson;
                                jsonArgs[1] = true;
                                responseForJson.call(strand, "setPayload", jsonArgs);
                                if (strand.yield) {
                                    break suspend;
                                }
                            }
                            // Both branches meet here. respond receives the same response object
                            // that was initialised and given a payload.
                            callerToRespond = caller;
                            responseToSend = response;
                        }
                        // State 23 marks caller.respond, the last blocking call of the resource.
                        state = 23;
                        Object[] respondArgs = new Object[2];
                        respondArgs[0] = responseToSend;
                        respondArgs[1] = true;
                        // respond takes the response as one (value, true) pair, and its result is
                        // kept for the checks below.
                        respondResult = callerToRespond.call(strand, "respond", respondArgs);
                        if (strand.yield) {
                            break suspend;
                        }
                        respondOutcome = respondResult;
                        // respond's result is compared with nil first. nil means success and ends
                        // the method.
                        respondIsNil = TypeChecker.isEqual(respondOutcome, null) ? 1 : 0;
                    }
                    if (respondIsNil > 0) {
                        respondNil = respondOutcome;
                        break returnNow;
                    }
                    // A result that is not nil is tested for type error. An error is thrown out of
                    // the resource, and any other value falls through to the plain return.
                    respondIsError = TypeChecker.checkIsType(respondOutcome, BTypes.typeError) ? 1 : 0;
                }
                if (respondIsError > 0) {
                    respondError = (ErrorValue) TypeChecker.checkCast(respondOutcome, BTypes.typeError);
                    throw respondError;
                }
            }
            // Normal completion. The frame save after the suspend block is skipped.
            return;
        }
        // Suspended: save all locals so the strand can resume here
        productmgt__service_22_productFrame frame = new productmgt__service_22_productFrame();
        // Saves every local into a new frame, field for field, using the same mapping as the
        // restore, together with state. The next entry with resumeIndex above zero then resumes
        // exactly here.
        frame._1 = caller;
        frame._112 = callerFlag;
        frame._2 = request;
        frame._113 = requestFlag;
        frame._3 = productId;
        frame._114 = productIdFlag;
        frame._4 = filterContext;
        frame._5 = filterContextHolder;
        frame._6 = newFilterContext;
        frame._7 = filterContextToInit;
        frame._8 = serviceSelf;
        frame._9 = serviceName;
        frame._10 = resourceName;
        frame._11 = initResult;
        frame._12 = filterContextCopy;
        frame._13 = filterContextArg;
        frame._14 = setResult;
        frame._15 = callerForContext;
        frame._16 = filterContextKey;
        frame._17 = filters;
        frame._18 = filtersCast;
        frame._19 = filtersRaw;
        frame._20 = configMap;
        frame._21 = callerForConfig;
        frame._22 = configKey;
        frame._23 = filtersKey;
        frame._24 = filterIterator;
        frame._25 = filtersToIterate;
        frame._26 = filtersCopy;
        frame._27 = iterateResult;
        frame._28 = currentFilter;
        frame._29 = firstFilter;
        frame._30 = iteratorValue;
        frame._31 = iteratorCopy;
        frame._32 = iteratorToCheck;
        frame._33 = nilValue;
        // int flags are saved as booleans, and any nonzero value becomes true.
        frame._34 = iteratorIsNil != 0;
        frame._35 = nilIterator;
        frame._36 = nilIteratorCopy;
        frame._37 = nilIteratorValue;
        frame._38 = iteratorIsAny != 0;
        frame._39 = iteratorToTypeCheck;
        frame._40 = anyIterator;
        frame._41 = anyIteratorCopy;
        frame._42 = anyIteratorSource;
        frame._43 = firstNextCast;
        frame._44 = iteratorForNext;
        frame._45 = firstNextResult;
        frame._46 = firstFilterCopy;
        frame._47 = filterToCheck;
        frame._48 = nilFilter;
        frame._49 = hasFilter != 0;
        frame._50 = filterObject;
        frame._51 = filterRecord;
        frame._52 = filterRecordRaw;
        frame._53 = valueKey;
        frame._54 = filterValue;
        frame._55 = nextFilterCast;
        frame._56 = iteratorForLoop;
        frame._57 = iteratorForLoopCopy;
        frame._58 = nextFilterResult;
        frame._59 = filterToCall;
        frame._60 = filterCaller;
        frame._61 = filterRequestArg;
        frame._62 = filterContextForFilter;
        frame._63 = filterPassed;
        frame._64 = filterRejected != 0;
        frame._65 = unusedFilterResult;
        frame._66 = response;
        frame._67 = newResponseCopy;
        frame._68 = newResponse;
        frame._69 = responseToInit;
        frame._70 = responseInitResult;
        frame._71 = responseCopy;
        frame._72 = convertedProduct;
        frame._73 = convertedCast;
        frame._74 = jsonTypedesc;
        frame._75 = productsMapValue;
        frame._76 = serviceForMap;
        frame._77 = productsMapKey;
        frame._78 = productKey;
        frame._79 = storedProduct;
        frame._80 = convertResult;
        frame._81 = isJson != 0;
        frame._82 = productToTypeCheck;
        frame._83 = responseForJson;
        frame._84 = productJson;
        frame._85 = productJsonSource;
        frame._86 = jsonPayloadResult;
        frame._87 = responseForError;
        frame._88 = errorReason;
        frame._89 = conversionError;
        frame._90 = conversionErrorSource;
        frame._91 = reasonResult;
        frame._92 = errorPayloadResult;
        frame._93 = respondNil;
        frame._94 = respondOutcome;
        frame._95 = callerToRespond;
        frame._96 = responseToSend;
        frame._97 = respondResult;
        frame._98 = unusedObject1;
        frame._99 = unusedObject2;
        frame._100 = respondIsNil != 0;
        frame._101 = unusedObject3;
        frame._102 = unusedObject4;
        frame._103 = unusedObject5;
        frame._104 = respondIsError != 0;
        frame._105 = unusedObject6;
        frame._106 = unusedError1;
        frame._107 = unusedError2;
        frame._108 = unusedObject7;
        frame._109 = respondError;
        frame._110 = unusedObject8;
        frame._111 = unusedObject9;
        frame.state = state;
        // Pushes the frame. A yielding callee has already pushed its own frame, so this one sits
        // above it, which matches the pop order on resume.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Resource that adds a product from the request's JSON body. It runs the same FilterContext
     * setup and filter loop as product, with resource name "addProduct". It then reads the
     * payload, stores it in productsMap under its Product.ID and responds with a status. A body
     * that is not JSON only leads to a printed message, and this method sends no response for it.
     */
    public void addProduct(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
                           boolean requestFlag) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The filter-part locals match product's. The later ones serve payload reading, storing,
        // the status response and message printing, and all of them are kept in the frame.
        ObjectValue filterContext = null;
        ObjectValue filterContextHolder = null;
        ObjectValue newFilterContext = null;
        ObjectValue filterContextToInit = null;
        ObjectValue serviceSelf = null;
        String serviceName = null;
        String resourceName = null;
        Object initResult = null;
        ObjectValue filterContextCopy = null;
        ObjectValue filterContextArg = null;
        Object setResult = null;
        ObjectValue callerForContext = null;
        String filterContextKey = null;
        ArrayValue filters = null;
        ArrayValue filtersCast = null;
        Object filtersRaw = null;
        MapValue configMap = null;
        ObjectValue callerForConfig = null;
        String configKey = null;
        String filtersKey = null;
        Object filterIterator = null;
        Object filtersToIterate = null;
        ArrayValue filtersCopy = null;
        Object iterateResult = null;
        Object currentFilter = null;
        Object firstFilter = null;
        Object iteratorValue = null;
        Object iteratorCopy = null;
        Object iteratorToCheck = null;
        Object nilValue = null;
        int iteratorIsNil = 0;
        Object nilIterator = null;
        Object nilIteratorCopy = null;
        Object nilIteratorValue = null;
        int iteratorIsAny = 0;
        Object iteratorToTypeCheck = null;
        Object anyIterator = null;
        Object anyIteratorCopy = null;
        Object anyIteratorSource = null;
        Object firstNextCast = null;
        Object iteratorForNext = null;
        Object firstNextResult = null;
        Object firstFilterCopy = null;
        Object filterToCheck = null;
        Object nilFilter = null;
        int hasFilter = 0;
        ObjectValue filterObject = null;
        MapValue filterRecord = null;
        Object filterRecordRaw = null;
        String valueKey = null;
        ObjectValue filterValue = null;
        Object nextFilterCast = null;
        Object iteratorForLoop = null;
        Object iteratorForLoopCopy = null;
        Object nextFilterResult = null;
        ObjectValue filterToCall = null;
        ObjectValue filterCaller = null;
        ObjectValue filterRequestArg = null;
        ObjectValue filterContextForFilter = null;
        boolean filterPassed = false;
        int filterRejected = 0;
        Object unusedFilterResult = null;
        // Payload locals. payload holds getJsonPayload's result, and the product id travels from
        // the ID element through productIdString to productKey.
        Object payload = null;
        ObjectValue requestForPayload = null;
        Object payloadResult = null;
        int isJsonPayload = 0;
        Object payloadToTypeCheck = null;
        String productId = null;
        Object productIdJson = null;
        Object productElement = null;
        Object payloadJson = null;
        Object payloadJsonSource = null;
        String productField = null;
        String idField = null;
        String productIdString = null;
        Object productToStore = null;
        Object productSource = null;
        MapValue productsMapValue = null;
        ObjectValue serviceForMap = null;
        String productsMapKey = null;
        String productKey = null;
        Object statusPayload = null;
        Object statusJson = null;
        String statusKey = null;
        Object statusMessageValue = null;
        String statusMessage = null;
        ObjectValue response = null;
        ObjectValue newResponseCopy = null;
        ObjectValue newResponse = null;
        ObjectValue responseToInit = null;
        Object responseInitResult = null;
        ObjectValue responseCopy = null;
        ObjectValue responseForPayload = null;
        Object payloadToSet = null;
        Object setPayloadResult = null;
        Object respondNil = null;
        Object respondOutcome = null;
        ObjectValue callerToRespond = null;
        ObjectValue responseToSend = null;
        Object respondResult = null;
        Object unusedObject1 = null;
        Object unusedObject2 = null;
        int respondIsNil = 0;
        Object unusedObject3 = null;
        Object unusedObject4 = null;
        Object unusedObject5 = null;
        int respondIsError = 0;
        Object unusedObject6 = null;
        ErrorValue unusedError1 = null;
        ErrorValue unusedError2 = null;
        Object unusedObject7 = null;
        ErrorValue respondError = null;
        Object unusedObject8 = null;
        // Locals for the printed message: an argument array, its length value, the message, and
        // the index it is added at.
        ArrayValue errorMessageArgs = null;
        long errorArgsLength = 0L;
        Object errorMessageValue = null;
        String errorMessage = null;
        long errorArgIndex = 0L;
        Object printResult = null;
        Object unusedObject9 = null;
        int state = 0;
        // Resume from a previously suspended frame
        if (strand.resumeIndex > 0) {
            // Pops addProduct's own frame type. Its field numbers differ from product's frame,
            // with the parameter flags in _123 and _124.
            productmgt__service_22_addProductFrame frame = (productmgt__service_22_addProductFrame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            callerFlag = frame._123;
            request = frame._2;
            requestFlag = frame._124;
            filterContext = frame._3;
            filterContextHolder = frame._4;
            newFilterContext = frame._5;
            filterContextToInit = frame._6;
            serviceSelf = frame._7;
            serviceName = frame._8;
            resourceName = frame._9;
            initResult = frame._10;
            filterContextCopy = frame._11;
            filterContextArg = frame._12;
            setResult = frame._13;
            callerForContext = frame._14;
            filterContextKey = frame._15;
            filters = frame._16;
            filtersCast = frame._17;
            filtersRaw = frame._18;
            configMap = frame._19;
            callerForConfig = frame._20;
            configKey = frame._21;
            filtersKey = frame._22;
            filterIterator = frame._23;
            filtersToIterate = frame._24;
            filtersCopy = frame._25;
            iterateResult = frame._26;
            currentFilter = frame._27;
            firstFilter = frame._28;
            iteratorValue = frame._29;
            iteratorCopy = frame._30;
            iteratorToCheck = frame._31;
            nilValue = frame._32;
            iteratorIsNil = frame._33 ? 1 : 0;
            nilIterator = frame._34;
            nilIteratorCopy = frame._35;
            nilIteratorValue = frame._36;
            iteratorIsAny = frame._37 ? 1 : 0;
            iteratorToTypeCheck = frame._38;
            anyIterator = frame._39;
            anyIteratorCopy = frame._40;
            anyIteratorSource = frame._41;
            firstNextCast = frame._42;
            iteratorForNext = frame._43;
            firstNextResult = frame._44;
            firstFilterCopy = frame._45;
            filterToCheck = frame._46;
            nilFilter = frame._47;
            hasFilter = frame._48 ? 1 : 0;
            filterObject = frame._49;
            filterRecord = frame._50;
            filterRecordRaw = frame._51;
            valueKey = frame._52;
            filterValue = frame._53;
            nextFilterCast = frame._54;
            iteratorForLoop = frame._55;
            iteratorForLoopCopy = frame._56;
            nextFilterResult = frame._57;
            filterToCall = frame._58;
            filterCaller = frame._59;
            filterRequestArg = frame._60;
            filterContextForFilter = frame._61;
            filterPassed = frame._62;
            filterRejected = frame._63 ? 1 : 0;
            unusedFilterResult = frame._64;
            payload = frame._65;
            requestForPayload = frame._66;
            payloadResult = frame._67;
            isJsonPayload = frame._68 ? 1 : 0;
            payloadToTypeCheck = frame._69;
            productId = frame._70;
            productIdJson = frame._71;
            productElement = frame._72;
            payloadJson = frame._73;
            payloadJsonSource = frame._74;
            productField = frame._75;
            idField = frame._76;
            productIdString = frame._77;
            productToStore = frame._78;
            productSource = frame._79;
            productsMapValue = frame._80;
            serviceForMap = frame._81;
            productsMapKey = frame._82;
            productKey = frame._83;
            statusPayload = frame._84;
            statusJson = frame._85;
            statusKey = frame._86;
            statusMessageValue = frame._87;
            statusMessage = frame._88;
            response = frame._89;
            newResponseCopy = frame._90;
            newResponse = frame._91;
            responseToInit = frame._92;
            responseInitResult = frame._93;
            responseCopy = frame._94;
            responseForPayload = frame._95;
            payloadToSet = frame._96;
            setPayloadResult = frame._97;
            respondNil = frame._98;
            respondOutcome = frame._99;
            callerToRespond = frame._100;
            responseToSend = frame._101;
            respondResult = frame._102;
            unusedObject1 = frame._103;
            unusedObject2 = frame._104;
            respondIsNil = frame._105 ? 1 : 0;
            unusedObject3 = frame._106;
            unusedObject4 = frame._107;
            unusedObject5 = frame._108;
            respondIsError = frame._109 ? 1 : 0;
            unusedObject6 = frame._110;
            unusedError1 = frame._111;
            unusedError2 = frame._112;
            unusedObject7 = frame._113;
            respondError = frame._114;
            unusedObject8 = frame._115;
            errorMessageArgs = frame._116;
            // errorArgsLength and errorArgIndex are longs and are restored as longs, not as flags.
            errorArgsLength = frame._117;
            errorMessageValue = frame._118;
            errorMessage = frame._119;
            errorArgIndex = frame._120;
            printResult = frame._121;
            unusedObject9 = frame._122;
            state = frame.state;
        }
        // Same jump-table layout as in product. The steps after the filter loop are payload
        // reading, the JSON check, message printing, storing, response creation, setPayload,
        // respond and the result checks.
        suspend: {
            returnNow: {
                checkRespondError: {
                    checkRespondNil: {
                        respond: {
                            setPayload: {
                                initResponse: {
                                    storeProduct: {
                                        printError: {
                                            checkPayload: {
                                                readPayload: {
                                                    int filterStep;
                                                    runFilterLoop: {
                                                        resetFilterLoop: {
                                                            takeFirstFilter: {
                                                                nextFirstFilter: {
                                                                    checkIteratorAny: {
                                                                        checkIteratorNil: {
                                                                            // Jump to the resume point of the saved state
                                                                            switch (state) {
                                                                                // Fresh call. It builds the FilterContext for this
                                                                                // service and resource, attaches it to the caller
                                                                                // and reads the filter list, in the same order as in
                                                                                // product.
                                                                                case 0:
                                                                                {
                                                                                    if (newFilterContext == null) {
                                                                                        newFilterContext = new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                                                                                    }
                                                                                    filterContextHolder = newFilterContext;
                                                                                    filterContextToInit = filterContextHolder;
                                                                                    serviceSelf = this;
                                                                                    serviceName = "productmgt$$service$22";
                                                                                    // The resource name passed to the FilterContext
                                                                                    // __init is "addProduct", the only difference from
                                                                                    // product's setup.
                                                                                    resourceName = "addProduct";
                                                                                    initResult = null;
                                                                                    state = 0;
                                                                                    Object[] initArgs = new Object[6];
                                                                                    initArgs[0] = serviceSelf;
                                                                                    initArgs[1] = true;
                                                                                    initArgs[2] = serviceName;
                                                                                    initArgs[3] = true;
                                                                                    initArgs[4] = resourceName;
                                                                                    initArgs[5] = true;
                                                                                    // A yield in this __init leaves state at 0, so the
                                                                                    // resume repeats case 0 from its start.
                                                                                    filterContextToInit.call(strand, "__init", initArgs);
                                                                                    if (!strand.yield) {
                                                                                        filterContextCopy = filterContextHolder;
                                                                                        filterContext = filterContextCopy;
                                                                                        filterContextArg = filterContext;
                                                                                        callerForContext = caller;
                                                                                        filterContextKey = "filterContext";
                                                                                        // The context is stored on the caller under
                                                                                        // "filterContext" before the filters are read, so it
                                                                                        // is in place for every filter.
                                                                                        callerForContext.set(filterContextKey, filterContextArg);
                                                                                        setResult = filterContextKey;
                                                                                        callerForConfig = caller;
                                                                                        configKey = "config";
                                                                                        configMap = (MapValue) callerForConfig.get(configKey);
                                                                                        filtersKey = "filters";
                                                                                        filtersRaw = configMap.getOrThrow(filtersKey);
                                                                                        // The filter list must be an array of the http
                                                                                        // Filter type, or checkCast fails before iteration.
                                                                                        filtersCast = (ArrayValue) TypeChecker.checkCast(filtersRaw,
                                                                                                new BArrayType(ballerina.http.___init.$type$Filter, -1));
                                                                                        filters = filtersCast;
                                                                                        filtersCopy = filters;
                                                                                        filtersToIterate = filtersCopy;
                                                                                        break;
                                                                                    }
                                                                                    break suspend;
                                                                                }
                                                                                // Resume cases mirror product's for the filter part.
                                                                                // From 15 on they point at this method's own steps,
                                                                                // for example 17 for the ID conversion and 27 for
                                                                                // the message print.
                                                                                case 1:
                                                                                    break;
                                                                                case 2:
                                                                                    break checkIteratorNil;
                                                                                case 3:
                                                                                    break takeFirstFilter;
                                                                                case 4:
                                                                                    break checkIteratorAny;
                                                                                case 5:
                                                                                    break nextFirstFilter;
                                                                                case 6:
                                                                                    break takeFirstFilter;
                                                                                case 7:
                                                                                    break takeFirstFilter;
                                                                                case 8:
                                                                                    break resetFilterLoop;
                                                                                case 9:
                                                                                    filterStep = 1;
                                                                                    break runFilterLoop;
                                                                                case 10:
                                                                                    filterStep = 2;
                                                                                    break runFilterLoop;
                                                                                case 11:
                                                                                    filterStep = 3;
                                                                                    break runFilterLoop;
                                                                                case 12:
                                                                                    filterStep = 4;
                                                                                    break runFilterLoop;
                                                                                case 13:
                                                                                    return;
                                                                                case 14:
                                                                                    filterStep = 5;
                                                                                    break runFilterLoop;
                                                                                case 15:
                                                                                    break readPayload;
                                                                                case 16:
                                                                                    break checkPayload;
                                                                                case 17:
                                                                                    break storeProduct;
                                                                                case 18:
                                                                                    break initResponse;
                                                                                case 19:
                                                                                    break setPayload;
                                                                                case 20:
                                                                                    break respond;
                                                                                case 21:
                                                                                    break checkRespondNil;
                                                                                case 22:
                                                                                    break returnNow;
                                                                                case 23:
                                                                                    break checkRespondError;
                                                                                // State 24 throws the error from respond that is
                                                                                // held in the restored respondError.
                                                                                case 24:
                                                                                    throw respondError;
                                                                                case 25:
                                                                                    break returnNow;
                                                                                case 26:
                                                                                    break returnNow;
                                                                                // State 27 resumes after printError, at the println
                                                                                // step, so the message array built before the yield
                                                                                // is printed.
                                                                                case 27:
                                                                                    break printError;
                                                                                case 28:
                                                                                    return;
                                                                                case 29:
                                                                                    return;
                                                                                case 30:
                                                                                    return;
                                                                                // An unknown state saves the frame again without
                                                                                // running any step.
                                                                                default:
                                                                                    break suspend;
                                                                            }
                                                                            // State 1 marks Iterate over the filter array. A
                                                                            // blocked external resume takes the iterator from
                                                                            // strand.returnValue.
                                                                            state = 1;
                                                                            if (strand.blockedOnExtern) {
                                                                                strand.blockedOnExtern = false;
                                                                                iterateResult = strand.returnValue;
                                                                            } else {
                                                                                iterateResult = Iterate.iterate(strand, filtersToIterate);
                                                                            }
                                                                            if (strand.yield) {
                                                                                break suspend;
                                                                            }
                                                                            filterIterator = iterateResult;
                                                                            iteratorCopy = filterIterator;
                                                                            iteratorValue = iteratorCopy;
                                                                            iteratorToCheck = iteratorValue;
                                                                            nilValue = null;
                                                                            // A nil iterator is detected with Ballerina equality
                                                                            // before any Next.next is attempted.
                                                                            iteratorIsNil = TypeChecker.isEqual(iteratorToCheck, nilValue) ? 1 : 0;
                                                                        }
                                                                        // A nil iterator gives a nil first filter, so no
                                                                        // filter runs and the loop ends at once.
                                                                        if (iteratorIsNil > 0) {
                                                                            nilIteratorCopy = iteratorValue;
                                                                            nilIterator = nilIteratorCopy;
                                                                            nilIteratorValue = nilIterator;
                                                                            firstFilter = nilIteratorValue;
                                                                            break takeFirstFilter;
                                                                        }
                                                                        iteratorToTypeCheck = iteratorValue;
                                                                        iteratorIsAny = TypeChecker.checkIsType(iteratorToTypeCheck,
                                                                                BTypes.typeAny) ? 1 : 0;
                                                                    }
                                                                    // An iterator that is not of type any is not
                                                                    // advanced, and firstFilter keeps its initial null.
                                                                    if (iteratorIsAny <= 0) {
                                                                        break takeFirstFilter;
                                                                    }
                                                                    anyIteratorSource = iteratorValue;
                                                                    anyIteratorCopy = anyIteratorSource;
                                                                    anyIterator = anyIteratorCopy;
                                                                    iteratorForNext = anyIterator;
                                                                }
                                                                // State 5 marks the first Next.next. Its result is
                                                                // cast to a Filter record or nil.
                                                                state = 5;
                                                                if (strand.blockedOnExtern) {
                                                                    strand.blockedOnExtern = false;
                                                                    firstNextResult = strand.returnValue;
                                                                } else {
                                                                    firstNextResult = Next.next(strand, iteratorForNext);
                                                                }
                                                                if (strand.yield) {
                                                                    break suspend;
                                                                }
                                                                BType[] firstFilterTypes = new BType[2];
                                                                firstFilterTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                firstFilterTypes[1] = BTypes.typeNull;
                                                                firstNextCast = TypeChecker.checkCast(firstNextResult,
                                                                        new BUnionType(firstFilterTypes));
                                                                firstFilter = firstNextCast;
                                                            }
                                                            firstFilterCopy = firstFilter;
                                                            currentFilter = firstFilterCopy;
                                                        }
                                                        // The loop starts at filterStep 0, while resumes
                                                        // enter it with the step chosen by the switch.
                                                        filterStep = 0;
                                                    }
                                                    // Run every configured filter; stop if one rejects the request
                                                    filterLoop: while (true) {
                                                        // Same filterStep machine as in product. Only the
                                                        // exit differs: here the loop ends by preparing to
                                                        // read the request payload instead of creating a
                                                        // response.
                                                        switch (filterStep) {
                                                            case 0:
                                                                filterToCheck = currentFilter;
                                                                nilFilter = null;
                                                                // nil from the iterator means no record is left, and
                                                                // hasFilter becomes 0.
                                                                hasFilter = !TypeChecker.isEqual(filterToCheck, nilFilter) ? 1 : 0;
                                                                filterStep = 1;
                                                                continue;
                                                            case 1:
                                                                {
                                                                    // With no filter left, the loop hands the request on
                                                                    // for getJsonPayload and leaves through the labelled
                                                                    // break.
                                                                    if (hasFilter <= 0) {
                                                                        requestForPayload = request;
                                                                        break filterLoop;
                                                                    }
                                                                    filterRecordRaw = currentFilter;
                                                                    // Takes the current record's "value" entry as the
                                                                    // filter to call.
                                                                    filterRecord = (MapValue) TypeChecker.checkCast(filterRecordRaw,
                                                                            new BMapType(ballerina.http.___init.$type$Filter));
                                                                    valueKey = "value";
                                                                    filterValue = (ObjectValue) filterRecord.getOrThrow(valueKey);
                                                                    filterObject = filterValue;
                                                                    // The same iterator is advanced in step 2, one
                                                                    // record per pass.
                                                                    iteratorForLoopCopy = filterIterator;
                                                                    iteratorForLoop = iteratorForLoopCopy;
                                                                    filterStep = 2;
                                                                    continue;
                                                                }
                                                            case 2:
                                                                // State 10 marks this Next.next, so a resume enters
                                                                // at filterStep 2.
                                                                state = 10;
                                                                if (strand.blockedOnExtern) {
                                                                    strand.blockedOnExtern = false;
                                                                    nextFilterResult = strand.returnValue;
                                                                } else {
                                                                    // Prefetches the next record before the current
                                                                    // filter runs, so step 0 on the next pass checks
                                                                    // that record.
                                                                    nextFilterResult = Next.next(strand, iteratorForLoop);
                                                                }
                                                                if (!strand.yield) {
                                                                    BType[] nextFilterTypes = new BType[2];
                                                                    nextFilterTypes[0] = new BMapType(ballerina.http.___init.$type$Filter);
                                                                    nextFilterTypes[1] = BTypes.typeNull;
                                                                    nextFilterCast = TypeChecker.checkCast(nextFilterResult,
                                                                            new BUnionType(nextFilterTypes));
                                                                    // currentFilter moves ahead while filterObject still
                                                                    // holds the filter about to be called.
                                                                    currentFilter = nextFilterCast;
                                                                    filterToCall = filterObject;
                                                                    filterCaller = caller;
                                                                    filterRequestArg = request;
                                                                    filterContextForFilter = filterContext;
                                                                    filterStep = 3;
                                                                    continue;
                                                                }
                                                                break;
                                                            case 3:
                                                                {
                                                                    // State 11 marks filterRequest, so a resume calls it
                                                                    // again at filterStep 3.
                                                                    state = 11;
                                                                    Object[] filterArgs = new Object[6];
                                                                    filterArgs[0] = filterCaller;
                                                                    filterArgs[1] = true;
                                                                    filterArgs[2] = filterRequestArg;
                                                                    filterArgs[3] = true;
                                                                    filterArgs[4] = filterContextForFilter;
                                                                    filterArgs[5] = true;
                                                                    // Calls filterRequest on the current filter with the
                                                                    // caller, the request and the shared context, each
                                                                    // paired with true.
                                                                    filterPassed = (Boolean) filterToCall.call(strand,
                                                                            "filterRequest", filterArgs);
                                                                    if (!strand.yield) {
                                                                        // false from the filter becomes filterRejected 1.
                                                                        filterRejected = !filterPassed ? 1 : 0;
                                                                        filterStep = 4;
                                                                        continue;
                                                                    }
                                                                    break;
                                                                }
                                                            case 4:
                                                                {
                                                                    if (filterRejected <= 0) {
                                                                        filterStep = 5;
                                                                        continue;
                                                                    }
                                                                    // A filter that returns false ends the resource with
                                                                    // no response sent and no payload read.
                                                                    return;
                                                                }
                                                            // Step 5 and any other step wrap back to the nil
                                                            // check.
                                                            default:
                                                                {
                                                                    filterStep = 0;
                                                                    continue;
                                                                }
                                                        }
                                                        // Saves the frame when Next.next or filterRequest
                                                        // yielded inside the loop.
                                                        break suspend;
                                                    }
                                                }
                                                // State 15 marks getJsonPayload on the request. A
                                                // yield here resumes through readPayload and calls
                                                // it again.
                                                state = 15;
                                                payloadResult = requestForPayload.call(strand, "getJsonPayload",
                                                        new Object[0]);
                                                if (strand.yield) {
                                                    break suspend;
                                                }
                                                payload = payloadResult;
                                                payloadToTypeCheck = payload;
                                                // Only a json result takes the storing path. Any
                                                // other result leads to the printed message.
                                                isJsonPayload = TypeChecker.checkIsType(payloadToTypeCheck, BTypes.typeJSON) ? 1 : 0;
                                            }
                                            // The JSON branch first takes payload.Product and then
                                            // that element's ID. Both lookups use
                                            // JSONUtils.getElement on the payload cast to json.
                                            if (isJsonPayload > 0) {
                                                payloadJsonSource = payload;
                                                payloadJson = TypeChecker.checkCast(payloadJsonSource, BTypes.typeJSON);
                                                productField = "Product";
                                                productElement = JSONUtils.getElement(payloadJson, productField);
                                                idField = "ID";
                                                productIdJson = JSONUtils.getElement(productElement, idField);
                                                // Jumps past the message print to the ID conversion
                                                // and store step.
                                                break storeProduct;
                                            }
                                            // The other branch builds an argument array of element
                                            // type (any|error) for println, using errorArgsLength
                                            // as its size argument.
                                            errorArgsLength = -1L;
                                            BType[] argTypes = new BType[2];
                                            argTypes[0] = BTypes.typeAny;
                                            argTypes[1] = BTypes.typeError;
                                            errorMessageArgs = new ArrayValue(new BArrayType(new BUnionType(argTypes), -1),
                                                    errorArgsLength);
                                            errorMessage = "Error occurred while reading bank locator request";
                                            errorMessageValue = errorMessage;
                                            errorArgIndex = 0L;
                                            // Puts the message at index 0 of the argument array,
                                            // so println receives one string.
                                            Lists.add(errorMessageArgs, errorArgIndex, errorMessageValue);
                                            printResult = null;
                                        }
                                        // State 27 marks println. A blocked external resume only
                                        // clears the flag, since println's result is not used.
                                        state = 27;
                                        if (strand.blockedOnExtern) {
                                            strand.blockedOnExtern = false;
                                        } else {
                                            PrintlnAny.println(strand, errorMessageArgs);
                                        }
                                        if (strand.yield) {
                                            break suspend;
                                        }
                                        // After printing, the resource returns with no response
                                        // sent by this method.
                                        return;
                                    }
                                    // State 17 marks the ID conversion. ToString turns the ID
                                    // element into the string used as the map key.
                                    state = 17;
                                    productIdString = ToString.toString(strand, productIdJson);
                                    if (strand.yield) {
                                        break suspend;
                                    }
                                    productId = productIdString;
                                    productSource = payload;
                                    // The value stored is the whole request payload, not only its
                                    // Product element. Example: for a body {"Product": {"ID": ...,
                                    // ...}}, the key is the ToString of the ID element and the map
                                    // entry is the full body with its Product wrapper. product
                                    // later converts and returns exactly that entry.
                                    productToStore = TypeChecker.checkCast(productSource, BTypes.typeJSON);
                                    serviceForMap = this;
                                    productsMapKey = "productsMap";
                                    productsMapValue = (MapValue) serviceForMap.get(productsMapKey);
                                    productKey = productId;
                                    // Stores into the map returned by get("productsMap") through
                                    // MapUtils.handleMapStore, under the string key taken from the
                                    // payload.
                                    MapUtils.handleMapStore(productsMapValue, productKey, productToStore);
                                    // Builds the status body as a json map with a single "Status"
                                    // entry.
                                    statusJson = new MapValueImpl(BTypes.typeJSON);
                                    statusKey = "Status";
                                    statusMessage = "Product is successfully added.";
                                    statusMessageValue = statusMessage;
                                    JSONUtils.setElement(statusJson, statusKey, statusMessageValue);
                                    statusPayload = statusJson;
                                    // The Response is created only after the store, so a failure
                                    // at any earlier step sends nothing.
                                    newResponse = new Response((BObjectType) ballerina.http.___init.$type$Response);
                                    newResponseCopy = newResponse;
                                    responseToInit = newResponseCopy;
                                    responseInitResult = null;
                                }
                                // State 18 marks the Response __init.
                                state = 18;
                                responseToInit.call(strand, "__init", new Object[0]);
                                if (strand.yield) {
                                    break suspend;
                                }
                                responseCopy = newResponseCopy;
                                response = responseCopy;
                                responseForPayload = response;
                                payloadToSet = statusPayload;
                                setPayloadResult = null;
                            }
                            // State 19 marks setPayload with the status JSON.
                            state = 19;
                            Object[] payloadArgs = new Object[2];
                            payloadArgs[0] = payloadToSet;
                            payloadArgs[1] = true;
                            responseForPayload.call(strand, "setPayload", payloadArgs);
                            if (strand.yield) {
                                break suspend;
                            }
                            callerToRespond = caller;
                            responseToSend = response;
                        }
                        // State 20 marks caller.respond.
                        state = 20;
                        Object[] respondArgs = new Object[2];
                        respondArgs[0] = responseToSend;
                        respondArgs[1] = true;
                        // respond takes the response as a (value, true) pair, and its result
                        // decides between return and throw.
                        respondResult = callerToRespond.call(strand, "respond", respondArgs);
                        if (strand.yield) {
                            break suspend;
                        }
                        respondOutcome = respondResult;
                        // A nil result ends the call, an error result is thrown below, and any
                        // other value returns normally.
                        respondIsNil = TypeChecker.isEqual(respondOutcome, null) ? 1 : 0;
                    }
                    if (respondIsNil > 0) {
                        respondNil = respondOutcome;
                        break returnNow;
                    }
                    respondIsError = TypeChecker.checkIsType(respondOutcome, BTypes.typeError) ? 1 : 0;
                }
                // The error from respond is cast to ErrorValue and thrown out of the resource.
                if (respondIsError > 0) {
                    respondError = (ErrorValue) TypeChecker.checkCast(respondOutcome, BTypes.typeError);
                    throw respondError;
                }
            }
            // Normal completion skips the frame save.
            return;
        }
        // Suspended: save all locals so the strand can resume here
        productmgt__service_22_addProductFrame frame = new productmgt__service_22_addProductFrame();
        // Saves all locals into addProduct's frame using the same field mapping as the restore at
        // the top, then state, and pushes the frame onto the strand.
        frame._1 = caller;
        frame._123 = callerFlag;
        frame._2 = request;
        frame._124 = requestFlag;
        frame._3 = filterContext;
        frame._4 = filterContextHolder;
        frame._5 = newFilterContext;
        frame._6 = filterContextToInit;
        frame._7 = serviceSelf;
        frame._8 = serviceName;
        frame._9 = resourceName;
        frame._10 = initResult;
        frame._11 = filterContextCopy;
        frame._12 = filterContextArg;
        frame._13 = setResult;
        frame._14 = callerForContext;
        frame._15 = filterContextKey;
        frame._16 = filters;
        frame._17 = filtersCast;
        frame._18 = filtersRaw;
        frame._19 = configMap;
        frame._20 = callerForConfig;
        frame._21 = configKey;
        frame._22 = filtersKey;
        frame._23 = filterIterator;
        frame._24 = filtersToIterate;
        frame._25 = filtersCopy;
        frame._26 = iterateResult;
        frame._27 = currentFilter;
        frame._28 = firstFilter;
        frame._29 = iteratorValue;
        frame._30 = iteratorCopy;
        frame._31 = iteratorToCheck;
        frame._32 = nilValue;
        frame._33 = iteratorIsNil != 0;
        frame._34 = nilIterator;
        frame._35 = nilIteratorCopy;
        frame._36 = nilIteratorValue;
        frame._37 = iteratorIsAny != 0;
        frame._38 = iteratorToTypeCheck;
        frame._39 = anyIterator;
        frame._40 = anyIteratorCopy;
        frame._41 = anyIteratorSource;
        frame._42 = firstNextCast;
        frame._43 = iteratorForNext;
        frame._44 = firstNextResult;
        frame._45 = firstFilterCopy;
        frame._46 = filterToCheck;
        frame._47 = nilFilter;
        frame._48 = hasFilter != 0;
        frame._49 = filterObject;
        frame._50 = filterRecord;
        frame._51 = filterRecordRaw;
        frame._52 = valueKey;
        frame._53 = filterValue;
        frame._54 = nextFilterCast;
        frame._55 = iteratorForLoop;
        frame._56 = iteratorForLoopCopy;
        frame._57 = nextFilterResult;
        frame._58 = filterToCall;
        frame._59 = filterCaller;
        frame._60 = filterRequestArg;
        frame._61 = filterContextForFilter;
        frame._62 = filterPassed;
        frame._63 = filterRejected != 0;
        frame._64 = unusedFilterResult;
        frame._65 = payload;
        frame._66 = requestForPayload;
        frame._67 = payloadResult;
        frame._68 = isJsonPayload != 0;
        frame._69 = payloadToTypeCheck;
        frame._70 = productId;
        frame._71 = productIdJson;
        frame._72 = productElement;
        frame._73 = payloadJson;
        frame._74 = payloadJsonSource;
        frame._75 = productField;
        frame._76 = idField;
        frame._77 = productIdString;
        frame._78 = productToStore;
        frame._79 = productSource;
        frame._80 = productsMapValue;
        frame._81 = serviceForMap;
        frame._82 = productsMapKey;
        frame._83 = productKey;
        frame._84 = statusPayload;
        frame._85 = statusJson;
        frame._86 = statusKey;
        frame._87 = statusMessageValue;
        frame._88 = statusMessage;
        frame._89 = response;
        frame._90 = newResponseCopy;
        frame._91 = newResponse;
        frame._92 = responseToInit;
        frame._93 = responseInitResult;
        frame._94 = responseCopy;
        frame._95 = responseForPayload;
        frame._96 = payloadToSet;
        frame._97 = setPayloadResult;
        frame._98 = respondNil;
        frame._99 = respondOutcome;
        frame._100 = callerToRespond;
        frame._101 = responseToSend;
        frame._102 = respondResult;
        frame._103 = unusedObject1;
        frame._104 = unusedObject2;
        frame._105 = respondIsNil != 0;
        frame._106 = unusedObject3;
        frame._107 = unusedObject4;
        frame._108 = unusedObject5;
        frame._109 = respondIsError != 0;
        frame._110 = unusedObject6;
        frame._111 = unusedError1;
        frame._112 = unusedError2;
        frame._113 = unusedObject7;
        frame._114 = respondError;
        frame._115 = unusedObject8;
        frame._116 = errorMessageArgs;
        frame._117 = errorArgsLength;
        frame._118 = errorMessageValue;
        frame._119 = errorMessage;
        frame._120 = errorArgIndex;
        frame._121 = printResult;
        frame._122 = unusedObject9;
        frame.state = state;
        // Pushes the frame above any frame the yielding callee pushed, so the resume pops this one
        // first.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Initialises the service by filling productsMap from test.populateSampleProducts. It follows
     * the same suspend protocol as the resources, with a four-field frame and its own state
     * number.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue productsStore = null;
        ObjectValue productsStoreOwner = null;
        String productsStoreKey = null;
        Object productsStoreObj = null;
        int stateValue = 0;
        // Pops a saved frame when the strand is resuming a suspended __init.
        if (strand.resumeIndex > 0) {
            productmgt__service_22___initFrame frame = (productmgt__service_22___initFrame) strand.frames[--strand.resumeIndex];
            productsStore = frame._1;
            productsStoreOwner = frame._2;
            productsStoreKey = frame._3;
            productsStoreObj = frame._4;
            stateValue = frame.state;
        }
        // State 0 calls populateSampleProducts, states 1 and 2 return at once, and any other state
        // saves the frame again.
        switch (stateValue) {
            case 0:
                stateValue = 0;
                // If this call yields, the map is not stored and the frame is saved with state 0.
                // The resume then calls populateSampleProducts again, and that call finds its own
                // frame.
                productsStore = test.populateSampleProducts(strand);
                // The map is stored through set rather than directly into the field, so the
                // "productsMap" case in set must stay in step with this name.
                if (!strand.yield) {
                    this.set("productsMap", productsStore);
                    return;
                }
                break;
            case 1:
                return;
            case 2:
                return;
            default:
                break;
        }
        // Reached when populateSampleProducts yielded or the state was unknown. It saves the four
        // locals and the state.
        productmgt__service_22___initFrame frame = new productmgt__service_22___initFrame();
        frame._1 = productsStore;
        frame._2 = productsStoreOwner;
        frame._3 = productsStoreKey;
        frame._4 = productsStoreObj;
        frame.state = stateValue;
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Creates the object with its Ballerina object type. productsMap stays null until __init
     * stores the map, so both resources depend on __init having completed first.
     */
    public productmgt__service_22(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method call by name. Arguments arrive as one flat array alternating values and
     * their boolean flags, so product expects six entries and addProduct four. Every method
     * returns null here, because the resources deliver their results through caller.respond.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "product":
                this.product(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3],
                        (String) args[4], (Boolean) args[5]);
                return null;
            case "addProduct":
                this.addProduct(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3]);
                return null;
            case "__init":
                this.__init(strand);
                return null;
            default:
                // Any other name raises a runtime exception that carries the requested name.
                throw new BLangRuntimeException("No such field or method: " + methodName);
        }
    }

    /**
     * get knows only productsMap, and both resources read their store through it.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "productsMap":
                return this.productsMap;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * set accepts only productsMap and casts the value to MapValue, so a value of another Java
     * type fails with a ClassCastException.
     */
    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName) {
            case "productsMap":
                this.productsMap = (MapValue) value;
                return;
            default:
                // Any other field name raises a runtime exception carrying that name.
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
