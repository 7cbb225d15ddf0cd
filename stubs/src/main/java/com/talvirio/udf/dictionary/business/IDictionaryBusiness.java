/*
 * Stand-in for the platform's dictionary service.
 */
package com.talvirio.udf.dictionary.business;

import com.talvirio.po.udf.Dictionary;

import java.util.List;

public interface IDictionaryBusiness {

	List<Dictionary> getListByCode(String parentCode);

	String getDictionaryCodeByName(List<Dictionary> list, String name);

	Dictionary getByCode(String parentCode, String code);
}
