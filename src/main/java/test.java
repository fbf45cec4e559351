/*
 * Builds an in-memory catalogue of three sample products, prints a confirmation line, and returns
 * the catalogue on a Ballerina strand that may pause and resume. The outer map is keyed by product
 * ID. Each value is a JSON object of the form {"Product": {"ID", "Name", "Description"}}. Because
 * the strand can yield during printing, every local is copied into a populateSampleProductsFrame
 * pushed onto strand.frames, and a later call pops that frame back and switches on its state to
 * continue.
 */
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.Lists;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.stdlib.io.nativeimpl.PrintlnAny;

/**
 * Holds one static entry point whose only shared state is the Strand passed in and the frame stack
 * it carries.
 */
public class test {

    /**
     * Returns the product map when it runs to the end without yielding, and null when it yields,
     * in which case the caller must call it again on the same strand to finish.
     */
    public static MapValue populateSampleProducts(Strand strand) {
        // Registers an empty channel list, so this function waits on no worker channels.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here, before any map is built or anything is printed.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared up front with neutral values so that both the restore block and
        // the save block can read and write every one of them, whichever path ran.
        MapValue products = null;
        MapValue productsMap = null;
        Object product1Value = null;
        Object product1Map = null;
        String productKey1 = null;
        Object product1Record = null;
        String idKey1 = null;
        Object idValue1 = null;
        String idText1 = null;
        String nameKey1 = null;
        Object nameValue1 = null;
        String nameText1 = null;
        String descriptionKey1 = null;
        String descriptionText1 = null;
        Object descriptionValue1 = null;
        Object product2Value = null;
        Object product2Map = null;
        String productKey2 = null;
        Object product2Record = null;
        String idKey2 = null;
        Object idValue2 = null;
        String idText2 = null;
        String nameKey2 = null;
        Object nameValue2 = null;
        String nameText2 = null;
        String descriptionKey2 = null;
        String descriptionText2 = null;
        Object descriptionValue2 = null;
        Object product3Value = null;
        Object product3Map = null;
        String productKey3 = null;
        Object product3Record = null;
        String idKey3 = null;
        Object idValue3 = null;
        String idText3 = null;
        String nameKey3 = null;
        Object nameValue3 = null;
        String nameText3 = null;
        String descriptionKey3 = null;
        String descriptionText3 = null;
        Object descriptionValue3 = null;
        Object storedProduct1 = null;
        MapValue target1 = null;
        String productId1 = null;
        Object storedProduct2 = null;
        MapValue target2 = null;
        String productId2 = null;
        Object storedProduct3 = null;
        MapValue target3 = null;
        String productId3 = null;
        ArrayValue results = null;
        long length = 0L;
        Object addedMessage = null;
        String successMessage = null;
        long index = 0L;
        Object result = null;
        MapValue savedMap = null;
        // 0 is the only state this method ever sets, so a resumed call always re-enters the
        // building step.
        int state = 0;
        // Restore locals saved when the strand yielded earlier
        if (strand.resumeIndex > 0) {
            // resumeIndex counts the saved frames, so it is decremented before indexing to pop the
            // top one; the matching push at the end post-increments.
            populateSampleProductsFrame frame = (populateSampleProductsFrame) strand.frames[--strand.resumeIndex];
            products = frame._1;
            productsMap = frame._2;
            product1Value = frame._3;
            product1Map = frame._4;
            productKey1 = frame._5;
            product1Record = frame._6;
            idKey1 = frame._7;
            idValue1 = frame._8;
            idText1 = frame._9;
            nameKey1 = frame._10;
            nameValue1 = frame._11;
            nameText1 = frame._12;
            descriptionKey1 = frame._13;
            descriptionValue1 = frame._14;
            descriptionText1 = frame._15;
            product2Value = frame._16;
            product2Map = frame._17;
            productKey2 = frame._18;
            product2Record = frame._19;
            idKey2 = frame._20;
            idValue2 = frame._21;
            idText2 = frame._22;
            nameKey2 = frame._23;
            nameValue2 = frame._24;
            nameText2 = frame._25;
            descriptionKey2 = frame._26;
            descriptionValue2 = frame._27;
            descriptionText2 = frame._28;
            product3Value = frame._29;
            product3Map = frame._30;
            productKey3 = frame._31;
            product3Record = frame._32;
            idKey3 = frame._33;
            idValue3 = frame._34;
            idText3 = frame._35;
            nameKey3 = frame._36;
            nameValue3 = frame._37;
            nameText3 = frame._38;
            descriptionKey3 = frame._39;
            descriptionValue3 = frame._40;
            descriptionText3 = frame._41;
            storedProduct1 = frame._42;
            target1 = frame._43;
            productId1 = frame._44;
            storedProduct2 = frame._45;
            target2 = frame._46;
            productId2 = frame._47;
            storedProduct3 = frame._48;
            target3 = frame._49;
            productId3 = frame._50;
            results = frame._51;
            length = frame._52;
            addedMessage = frame._53;
            successMessage = frame._54;
            index = frame._55;
            result = frame._56;
            savedMap = frame._57;
            state = frame.state;
        }
        // Stays null unless the building step finishes without a yield, so every other exit
        // returns null.
        MapValue returnValue = null;
        switch (state) {
            case 0:
                {
                    // The outer map accepts values of any type, which lets the JSON product
                    // objects be stored in it directly.
                    productsMap = new MapValueImpl(new BMapType(BTypes.typeAny));
                    products = productsMap;

                    // The wrapper object for the first product; it will hold the single key
                    // "Product".
                    product1Map = new MapValueImpl(BTypes.typeJSON);
                    productKey1 = "Product";
                    // The inner JSON object that carries the product's own fields.
                    product1Record = new MapValueImpl(BTypes.typeJSON);
                    idKey1 = "ID";
                    idText1 = "123000";
                    // The text is widened to Object before it is passed as a JSON element value.
                    idValue1 = idText1;
                    JSONUtils.setElement(product1Record, idKey1, idValue1);
                    nameKey1 = "Name";
                    nameText1 = "ABC_1";
                    nameValue1 = nameText1;
                    JSONUtils.setElement(product1Record, nameKey1, nameValue1);
                    descriptionKey1 = "Description";
                    descriptionText1 = "Sample product.";
                    descriptionValue1 = descriptionText1;
                    JSONUtils.setElement(product1Record, descriptionKey1, descriptionValue1);
                    // Nests the filled record under "Product", giving {"Product": {"ID": "123000",
                    // "Name": "ABC_1", "Description": "Sample product."}}.
                    JSONUtils.setElement(product1Map, productKey1, product1Record);
                    product1Value = product1Map;

                    // Same shape as the first product, differing only in ID "123001" and name
                    // "ABC_2".
                    product2Map = new MapValueImpl(BTypes.typeJSON);
                    productKey2 = "Product";
                    product2Record = new MapValueImpl(BTypes.typeJSON);
                    idKey2 = "ID";
                    idText2 = "123001";
                    idValue2 = idText2;
                    JSONUtils.setElement(product2Record, idKey2, idValue2);
                    nameKey2 = "Name";
                    nameText2 = "ABC_2";
                    nameValue2 = nameText2;
                    JSONUtils.setElement(product2Record, nameKey2, nameValue2);
                    descriptionKey2 = "Description";
                    descriptionText2 = "Sample product.";
                    descriptionValue2 = descriptionText2;
                    JSONUtils.setElement(product2Record, descriptionKey2, descriptionValue2);
                    JSONUtils.setElement(product2Map, productKey2, product2Record);
                    product2Value = product2Map;

                    // Same shape again, with ID "123002" and name "ABC_3".
                    product3Map = new MapValueImpl(BTypes.typeJSON);
                    productKey3 = "Product";
                    product3Record = new MapValueImpl(BTypes.typeJSON);
                    idKey3 = "ID";
                    idText3 = "123002";
                    idValue3 = idText3;
                    JSONUtils.setElement(product3Record, idKey3, idValue3);
                    nameKey3 = "Name";
                    nameText3 = "ABC_3";
                    nameValue3 = nameText3;
                    JSONUtils.setElement(product3Record, nameKey3, nameValue3);
                    descriptionKey3 = "Description";
                    descriptionText3 = "Sample product.";
                    descriptionValue3 = descriptionText3;
                    JSONUtils.setElement(product3Record, descriptionKey3, descriptionValue3);
                    JSONUtils.setElement(product3Map, productKey3, product3Record);
                    product3Value = product3Map;

                    // The three stores below write into the same outer map, because target1,
                    // target2 and target3 all alias products.
                    storedProduct1 = product1Value;
                    target1 = products;
                    productId1 = "123000";
                    // The key is the same string as the inner "ID" value, so
                    // products.get("123000") yields the wrapper whose Product.ID is also "123000".
                    MapUtils.handleMapStore(target1, productId1, storedProduct1);
                    storedProduct2 = product2Value;
                    target2 = products;
                    productId2 = "123001";
                    MapUtils.handleMapStore(target2, productId2, storedProduct2);
                    storedProduct3 = product3Value;
                    target3 = products;
                    productId3 = "123002";
                    MapUtils.handleMapStore(target3, productId3, storedProduct3);

                    length = -1L;
                    // The element type is the union any|error, so the list may hold either
                    // ordinary values or errors.
                    BType[] types = new BType[2];
                    types[0] = BTypes.typeAny;
                    types[1] = BTypes.typeError;
                    // The same -1 is used both as the array type's size and as the initial length
                    // argument.
                    results = new ArrayValue(new BArrayType(new BUnionType(types), -1), length);
                    successMessage = "Sample products are added.";
                    addedMessage = successMessage;
                    index = 0L;
                    // Puts the confirmation text at index 0, so the printed list holds exactly one
                    // element.
                    Lists.add(results, index, addedMessage);
                    result = null;
                    state = 0;
                    // On a resume after a blocking external call, the flag is still set. Clearing
                    // it and skipping println stops the message from printing a second time for
                    // the same call.
                    if (strand.blockedOnExtern) {
                        strand.blockedOnExtern = false;
                    } else {
                        PrintlnAny.println(strand, results);
                    }
                    // If println made the strand yield, the products are not returned yet. Control
                    // falls through to save the frame instead.
                    if (!strand.yield) {
                        returnValue = products;
                        return returnValue;
                    }
                    // Reached only on a yield. It leads to the save block with state still 0, so
                    // the resumed call rebuilds the catalogue from the start before returning it.
                    break;
                }
            // Nothing in this method sets states 1 or 2. If either is restored, returnValue is
            // still null here, so the call returns null.
            case 1:
                {
                    return returnValue;
                }
            case 2:
                {
                    return returnValue;
                }
            // Any other state skips straight to saving the frame and returns null.
            default:
                break;
        }
        // Save locals so the function can resume after yielding
        populateSampleProductsFrame frame = new populateSampleProductsFrame();
        // _0 holds returnValue, and _1 to _57 follow the same order the restore block reads.
        // Keeping both lists aligned is required, or a resumed call would see values in the wrong
        // locals.
        frame._0 = returnValue;
        frame._1 = products;
        frame._2 = productsMap;
        frame._3 = product1Value;
        frame._4 = product1Map;
        frame._5 = productKey1;
        frame._6 = product1Record;
        frame._7 = idKey1;
        frame._8 = idValue1;
        frame._9 = idText1;
        frame._10 = nameKey1;
        frame._11 = nameValue1;
        frame._12 = nameText1;
        frame._13 = descriptionKey1;
        frame._14 = descriptionValue1;
        frame._15 = descriptionText1;
        frame._16 = product2Value;
        frame._17 = product2Map;
        frame._18 = productKey2;
        frame._19 = product2Record;
        frame._20 = idKey2;
        frame._21 = idValue2;
        frame._22 = idText2;
        frame._23 = nameKey2;
        frame._24 = nameValue2;
        frame._25 = nameText2;
        frame._26 = descriptionKey2;
        frame._27 = descriptionValue2;
        frame._28 = descriptionText2;
        frame._29 = product3Value;
        frame._30 = product3Map;
        frame._31 = productKey3;
        frame._32 = product3Record;
        frame._33 = idKey3;
        frame._34 = idValue3;
        frame._35 = idText3;
        frame._36 = nameKey3;
        frame._37 = nameValue3;
        frame._38 = nameText3;
        frame._39 = descriptionKey3;
        frame._40 = descriptionValue3;
        frame._41 = descriptionText3;
        frame._42 = storedProduct1;
        frame._43 = target1;
        frame._44 = productId1;
        frame._45 = storedProduct2;
        frame._46 = target2;
        frame._47 = productId2;
        frame._48 = storedProduct3;
        frame._49 = target3;
        frame._50 = productId3;
        frame._51 = results;
        frame._52 = length;
        frame._53 = addedMessage;
        frame._54 = successMessage;
        frame._55 = index;
        frame._56 = result;
        frame._57 = savedMap;
        frame.state = state;
        // Pushes the frame at the current resumeIndex and then increments it. The next call
        // therefore finds resumeIndex > 0 and restores this frame.
        strand.frames[strand.resumeIndex++] = frame;
        // Always null on this path, which signals to the caller that the function has not
        // finished.
        return returnValue;
    }
}
