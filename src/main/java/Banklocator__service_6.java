/*
 * Serves a bank-locator HTTP resource called product on the Ballerina JVM runtime. It builds a
 * filter context and runs each configured request filter in turn. Only when every filter accepts
 * does it read BranchLocator.ZipCode from the JSON body and reply with a branch code. The product
 * method is a resumable state machine: whenever a runtime call sets strand.yield, the locals are
 * pushed as a frame on the strand and later restored, so the same block is entered again. The call
 * method dispatches by name to product and __init, while get and set reject every field name.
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
 * Service object with no fields of its own; all of its behaviour is reached through call.
 */
public class Banklocator__service_6 extends AbstractObjectValue implements ObjectValue
{
    
    
    /**
     * Handles one request: caller is the connection used to respond, and request is the incoming
     * message. The IsSet flags only travel through the saved frame. Returns normally after
     * responding or after a filter rejects, and throws when respond returns an error.
     */
    public void product ( Strand strand, ObjectValue caller, boolean callerIsSet, ObjectValue request, boolean 
    	requestIsSet) 
    {
        // Registers an empty set of channel details and checks for cancellation before any work,
        // so a cancelled strand throws here even when resuming.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue filterContext = null;
        Object filters = null;
        Object iterator = null;
        boolean iteratorIsNil = false;
        boolean iteratorIsAny = false;
        Object firstEntry = null;
        Object entry = null;
        boolean hasEntry = false;
        ObjectValue filter = null;
        boolean accepted = false;
        boolean rejected = false;
        ObjectValue response = null;
        Object payload = null;
        boolean isJson = false;
        Object zipCode = null;
        String zipCodeString = null;
        Object initialPayload = null;
        boolean isKnownZipCode = false;
        Object branchPayload = null;
        ArrayValue errorMessages = null;
        Object respondResult = null;
        boolean isNil = false;
        boolean isError = false;
        ErrorValue error = null;
        // Number of the block to enter again on resume; each block that can suspend writes its own
        // number here before the call that may yield.
        int state = 0;
        // Resume a suspended invocation from its saved frame.
        if (strand.resumeIndex > 0) {
            Banklocator__service_6_productFrame frame = (Banklocator__service_6_productFrame) strand.frames[--strand.resumeIndex];
            caller = frame._1;
            callerIsSet = frame._129;
            request = frame._2;
            requestIsSet = frame._130;
            filterContext = frame._3;
            iterator = frame._23;
            filters = frame._24;
            entry = frame._27;
            firstEntry = frame._28;
            iteratorIsNil = frame._33;
            iteratorIsAny = frame._37;
            hasEntry = frame._48;
            filter = frame._49;
            accepted = frame._62;
            rejected = frame._63;
            response = frame._65;
            payload = frame._71;
            isJson = frame._74;
            zipCodeString = frame._76;
            zipCode = frame._77;
            branchPayload = frame._84;
            initialPayload = frame._85;
            isKnownZipCode = frame._88;
            errorMessages = frame._104;
            respondResult = frame._111;
            isNil = frame._117;
            isError = frame._121;
            error = frame._126;
            state = frame.state;
        }
        
        // block drives the dispatch loop below, while state is updated only in blocks that may
        // yield, and state is what a saved frame records.
        int block = state;
        loop:
        while (true) {
            switch (block) {
                case 0: {
                    // Reuses a context restored from a frame, so resuming after a yield inside
                    // __init does not create a second FilterContext.
                    ObjectValue newFilterContext = filterContext != null ? filterContext
                            : new FilterContext((BObjectType) ballerina.http.___init.$type$FilterContext);
                    filterContext = newFilterContext;
                    state = 0;
                    // Initialises the context with this service, the service name and the resource
                    // name; each argument is followed by its is-set flag.
                    newFilterContext.call(strand, "__init",
                            new Object[] {this, true, "Banklocator$$service$6", true, "product", true});
                    if (strand.yield) {
                        break loop;
                    }
                    filterContext = newFilterContext;
                    // Stores the context on the caller before any filter runs, so the filters can
                    // reach it there.
                    caller.set("filterContext", filterContext);
                    MapValue config = (MapValue) caller.get("config");
                    // getOrThrow fails if the config has no filters key, and the cast fails if the
                    // value is not an array of Filter.
                    filters = TypeChecker.checkCast(config.getOrThrow("filters"),
                            new BArrayType(ballerina.http.___init.$type$Filter, -1));
                    block = 1;
                    continue;
                }
                case 1: {
                    state = 1;
                    Object iterateResult;
                    // After a blocked external call, the strand carries the result in returnValue,
                    // so the call is not repeated on resume.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        iterateResult = strand.returnValue;
                    } else {
                        iterateResult = Iterate.iterate(strand, filters);
                    }
                    if (strand.yield) {
                        break loop;
                    }
                    iterator = iterateResult;
                    // A nil iterator leads through block 3 with a nil entry, so no filter runs and
                    // a response is built at once.
                    iteratorIsNil = TypeChecker.isEqual(iterator, null);
                    block = 2;
                    continue;
                }
                case 2:
                    if (iteratorIsNil) {
                        firstEntry = iterator;
                        block = 3;
                        continue;
                    }
                    iteratorIsAny = TypeChecker.checkIsType(iterator, BTypes.typeAny);
                    block = 4;
                    continue;
                case 3:
                    entry = firstEntry;
                    block = 8;
                    continue;
                case 4:
                    if (!iteratorIsAny) {
                        block = 7;
                        continue;
                    }
                    block = 5;
                    continue;
                case 5: {
                    state = 5;
                    Object nextResult;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        nextResult = strand.returnValue;
                    } else {
                        // Fetches the first entry before the loop; the cast requires a map holding
                        // a Filter, or nil for an empty list.
                        nextResult = Next.next(strand, iterator);
                    }
                    if (strand.yield) {
                        break loop;
                    }
                    BType[] types = new BType[2];
                    types[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    types[1] = BTypes.typeNull;
                    firstEntry = TypeChecker.checkCast(nextResult, new BUnionType(types));
                    block = 6;
                    continue;
                }
                case 6:
                case 7:
                    block = 3;
                    continue;
                // Run each configured filter; stop if one rejects the request.
                case 8:
                    // Nil means the iterator is exhausted and the filter loop ends.
                    hasEntry = !TypeChecker.isEqual(entry, null);
                    block = 9;
                    continue;
                case 9: {
                    if (!hasEntry) {
                        // The response object is created only after every filter has accepted.
                        response = new Response((BObjectType) ballerina.http.___init.$type$Response);
                        block = 15;
                        continue;
                    }
                    MapValue entryMap = (MapValue) TypeChecker.checkCast(entry,
                            new BMapType(ballerina.http.___init.$type$Filter));
                    // getOrThrow fails if an entry has no value key.
                    filter = (ObjectValue) entryMap.getOrThrow("value");
                    block = 10;
                    continue;
                }
                case 10: {
                    state = 10;
                    Object nextResult;
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                        nextResult = strand.returnValue;
                    } else {
                        // Advances the iterator before running the current filter, so block 8 then
                        // tests the entry after it. Example with two filters: entry holds the
                        // second filter while the first runs, then nil while the second runs.
                        nextResult = Next.next(strand, iterator);
                    }
                    if (strand.yield) {
                        break loop;
                    }
                    BType[] types = new BType[2];
                    types[0] = new BMapType(ballerina.http.___init.$type$Filter);
                    types[1] = BTypes.typeNull;
                    entry = TypeChecker.checkCast(nextResult, new BUnionType(types));
                    block = 11;
                    continue;
                }
                case 11:
                    state = 11;
                    // Passes the caller, the request and the shared filter context; a false result
                    // ends the call in block 12 without this method sending any response.
                    accepted = (Boolean) filter.call(strand, "filterRequest",
                            new Object[] {caller, true, request, true, filterContext, true});
                    if (strand.yield) {
                        break loop;
                    }
                    rejected = !accepted;
                    block = 12;
                    continue;
                case 12:
                    if (rejected) {
                        return;
                    }
                    block = 14;
                    continue;
                case 13:
                    return;
                case 14:
                    block = 8;
                    continue;
                case 15:
                    state = 15;
                    // Runs the Response constructor before any payload is attached.
                    response.call(strand, "__init", new Object[0]);
                    if (strand.yield) {
                        break loop;
                    }
                    block = 16;
                    continue;
                case 16: {
                    state = 16;
                    // getJsonPayload may return a value that is not JSON, such as an error; block
                    // 17 sends that case down the message path.
                    Object jsonPayload = request.call(strand, "getJsonPayload", new Object[0]);
                    if (strand.yield) {
                        break loop;
                    }
                    payload = jsonPayload;
                    isJson = TypeChecker.checkIsType(payload, BTypes.typeJSON);
                    block = 17;
                    continue;
                }
                case 17: {
                    if (isJson) {
                        Object json = TypeChecker.checkCast(payload, BTypes.typeJSON);
                        // Reads the nested ZipCode field, for example from a body whose
                        // BranchLocator object has ZipCode 95999.
                        Object branchLocator = JSONUtils.getElement(json, "BranchLocator");
                        zipCode = JSONUtils.getElement(branchLocator, "ZipCode");
                        block = 18;
                        continue;
                    }
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeAny;
                    types[1] = BTypes.typeError;
                    // Builds a one-element any|error list holding the message. Block 24 prints it,
                    // and the response without a payload is still sent in block 26.
                    errorMessages = new ArrayValue(new BArrayType(new BUnionType(types), -1), -1L);
                    Lists.add(errorMessages, 0L, "Error occurred while reading bank locator request");
                    block = 24;
                    continue;
                }
                case 18: {
                    state = 18;
                    // Converts the zip value to its string form for the equality test below.
                    String zipCodeText = ToString.toString(strand, zipCode);
                    if (strand.yield) {
                        break loop;
                    }
                    zipCodeString = zipCodeText;
                    initialPayload = new MapValueImpl(BTypes.typeJSON);
                    // Only the exact string 95999 counts as known; any other value, such as 10001,
                    // takes the default branch.
                    isKnownZipCode = TypeChecker.isEqual(zipCodeString, "95999");
                    block = 19;
                    continue;
                }
                case 19: {
                    if (isKnownZipCode) {
                        Object bank = new MapValueImpl(BTypes.typeJSON);
                        Object branch = new MapValueImpl(BTypes.typeJSON);
                        // Known zip: the reply is a JSON object with one bank key whose nested
                        // BranchCode is 123.
                        JSONUtils.setElement(branch, "BranchCode", "123");
                        JSONUtils.setElement(bank, "ABCBank", branch);
                        branchPayload = bank;
                        block = 20;
                        continue;
                    }
                    Object bank = new MapValueImpl(BTypes.typeJSON);
                    Object branch = new MapValueImpl(BTypes.typeJSON);
                    // Any other zip gets the same shape with BranchCode -1, so both outcomes share
                    // one structure.
                    JSONUtils.setElement(branch, "BranchCode", "-1");
                    JSONUtils.setElement(bank, "ABCBank", branch);
                    branchPayload = bank;
                    block = 21;
                    continue;
                }
                case 20:
                case 21:
                    block = 22;
                    continue;
                case 22:
                    state = 22;
                    // Attaches the branch JSON; the non-JSON path skips this block and responds
                    // with no payload set.
                    response.call(strand, "setPayload", new Object[] {branchPayload, true});
                    if (strand.yield) {
                        break loop;
                    }
                    block = 23;
                    continue;
                case 23:
                    block = 26;
                    continue;
                case 24:
                    state = 24;
                    // On resume after a blocked print, the print is not repeated, so the message
                    // appears once.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        PrintlnAny.println(strand, errorMessages);
                    }
                    if (strand.yield) {
                        break loop;
                    }
                    block = 25;
                    continue;
                case 25:
                    block = 23;
                    continue;
                case 26: {
                    state = 26;
                    // Sends the response through the caller. A nil result ends the call normally,
                    // an error is thrown in block 29, and any other value also returns.
                    Object result = caller.call(strand, "respond", new Object[] {response, true});
                    if (strand.yield) {
                        break loop;
                    }
                    respondResult = result;
                    isNil = TypeChecker.isEqual(respondResult, null);
                    block = 27;
                    continue;
                }
                case 27:
                    if (isNil) {
                        block = 28;
                        continue;
                    }
                    isError = TypeChecker.checkIsType(respondResult, BTypes.typeError);
                    block = 29;
                    continue;
                case 28:
                    return;
                case 29:
                    if (isError) {
                        // The respond failure becomes the outcome of this resource call.
                        error = (ErrorValue) TypeChecker.checkCast(respondResult, BTypes.typeError);
                        throw error;
                    }
                    block = 31;
                    continue;
                case 30:
                    throw error;
                case 31:
                case 32:
                case 33:
                    return;
                default:
                    break loop;
            }
        }
        
        // Suspend: save the locals so the strand can resume this call later.
        Banklocator__service_6_productFrame frame = new Banklocator__service_6_productFrame();
        frame._1 = caller;
        frame._129 = callerIsSet;
        frame._2 = request;
        frame._130 = requestIsSet;
        frame._3 = filterContext;
        frame._23 = iterator;
        frame._24 = filters;
        frame._27 = entry;
        frame._28 = firstEntry;
        frame._33 = iteratorIsNil;
        frame._37 = iteratorIsAny;
        frame._48 = hasEntry;
        frame._49 = filter;
        frame._62 = accepted;
        frame._63 = rejected;
        frame._65 = response;
        frame._71 = payload;
        frame._74 = isJson;
        frame._76 = zipCodeString;
        frame._77 = zipCode;
        frame._84 = branchPayload;
        frame._85 = initialPayload;
        frame._88 = isKnownZipCode;
        frame._104 = errorMessages;
        frame._111 = respondResult;
        frame._117 = isNil;
        frame._121 = isError;
        frame._126 = error;
        frame.state = state;
        // Pushes the frame at resumeIndex and advances it. The resume code pops with a
        // pre-decrement, so frames are restored in reverse order of saving.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Does no initialisation beyond the cancellation check. It only keeps the frame protocol: it
     * restores a saved frame and pushes it back when that frame's state is neither 0 nor 1.
     */
    public void __init ( Strand strand) 
    {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Banklocator__service_6___initFrame frame = (Banklocator__service_6___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            state = frame.state;
        }
        
        switch (state) {
            case 0:
            case 1:
                break;
            default: {
                Banklocator__service_6___initFrame frame = new Banklocator__service_6___initFrame();
                frame._1 = returnValue;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
    }

    /**
     * Creates the service object for the given object type.
     */
    public Banklocator__service_6 (BObjectType type)
    {
        super(type);
    }
    
    
    /**
     * The object declares no fields, so every lookup throws with the requested name.
     */
    @Override
    public Object get (String fieldName)
    {
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Every assignment is rejected the same way, since there are no fields to set.
     */
    @Override
    public void set (String fieldName, Object value)
    {
        switch (fieldName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Dispatches by method name and returns null for both known methods; any other name throws.
     */
    @Override
    public Object call (Strand strand, String name, Object[] args) 
    {
        switch (name) {
            case "__init":
                this.__init(strand);
                return null;
            case "product":
                // Expects args in the order caller, its flag, request, its flag; arguments of
                // another type fail with a ClassCastException.
                this.product( strand,  ((ObjectValue) args[0]),  ((Boolean) args[1]), (ObjectValue) args[2], ((Boolean) args[3]));
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
