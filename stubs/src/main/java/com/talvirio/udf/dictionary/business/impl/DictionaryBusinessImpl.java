/*
 * Stand-in for the platform's dictionary service, over the platform's dictionary table.
 */
package com.talvirio.udf.dictionary.business.impl;

import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;

@Service
public class DictionaryBusinessImpl implements IDictionaryBusiness {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 某个字典的全部项, 按代码排序
	 */
	@Override
	public List<Dictionary> getListByCode(String parentCode) {
		return entityManager.createQuery("from Dictionary where parentCode = :parentCode order by code", Dictionary.class)
				.setParameter("parentCode", parentCode).getResultList();
	}

	/**
	 * 按名称找字典项的代码; 没有时为空串
	 */
	@Override
	public String getDictionaryCodeByName(List<Dictionary> list, String name) {
		for (Dictionary item : list) {
			if (item.getDataDictionaryName() != null && item.getDataDictionaryName().equals(name)) {
				return item.getCode();
			}
		}
		return "";
	}

	@Override
	public Dictionary getByCode(String parentCode, String code) {
		List<Dictionary> list = entityManager
				.createQuery("from Dictionary where parentCode = :parentCode and code = :code", Dictionary.class)
				.setParameter("parentCode", parentCode).setParameter("code", code).getResultList();
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 某个字典的全部项(代码与名称), 按代码排序
	 */
	@Override
	public List<DictionaryDto> getListByParentCode(String parentCode) {
		List<DictionaryDto> list = new ArrayList<DictionaryDto>();
		for (Dictionary item : getListByCode(parentCode)) {
			DictionaryDto dto = new DictionaryDto();
			dto.setCode(item.getCode());
			dto.setDataDictionaryName(item.getDataDictionaryName());
			list.add(dto);
		}
		return list;
	}

	/**
	 * 树形字典的节点(代码与名称); 此处的字典只有一层
	 */
	@Override
	public List<ZtreeDto> getTreeListByParentCode(String parentCode) {
		List<ZtreeDto> list = new ArrayList<ZtreeDto>();
		for (Dictionary item : getListByCode(parentCode)) {
			ZtreeDto node = new ZtreeDto();
			node.setCode(item.getCode());
			node.setName(item.getDataDictionaryName());
			list.add(node);
		}
		return list;
	}
}
