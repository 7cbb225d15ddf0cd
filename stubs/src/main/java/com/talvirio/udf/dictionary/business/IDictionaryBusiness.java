/*
 * Stand-in for the platform's dictionary service.
 */
package com.talvirio.udf.dictionary.business;

import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import java.util.List;

public interface IDictionaryBusiness {

	List<Dictionary> getListByCode(String parentCode);

	String getDictionaryCodeByName(List<Dictionary> list, String name);

	Dictionary getByCode(String parentCode, String code);

	List<DictionaryDto> getListByParentCode(String parentCode);

	List<ZtreeDto> getTreeListByParentCode(String parentCode);
}
