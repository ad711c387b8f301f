/*
 * Provides stateless filtering, grouping and sorting helpers for class, chat member and device
 * order lists, each returning a new collection without modifying the input. The filters copy the
 * input and keep matching elements in their original order. The grouping helpers use
 * LinkedHashMaps, so groups appear in the order their keys are first met.
 */
package vn.com.cyretro.emisparent.utils

import vn.com.cyretro.emisparent.enties.ClassTeaching
import vn.com.cyretro.emisparent.enties.chat.Member
import vn.com.cyretro.emisparent.enties.device.Device
import vn.com.cyretro.emisparent.enties.device.Order

class MisaCollectionUtils {
    companion object {
        /**
         * Keeps only classes whose isHomeRoomTeacher() is true. An empty input gives an empty
         * list.
         */
        fun filterListHomeRoom(listClass: List<ClassTeaching>) : List<ClassTeaching>{
            val listClassTmp = arrayListOf<ClassTeaching>()
            listClassTmp.addAll(listClass)

            val listResult = arrayListOf<ClassTeaching>()
            for (clazz in listClassTmp){
                if (clazz.isHomeRoomTeacher()){
                    listResult.add(clazz)
                }
            }

            return listResult
        }

        /**
         * Keeps members whose type equals the PARENT value of CommonEnum.EnumContactType.
         */
        fun filterListParent(listMember: List<Member>) : List<Member>{
            val list = arrayListOf<Member>()
            list.addAll(listMember)

            val listResult = arrayListOf<Member>()
            for (member in list){
                if (member.type == CommonEnum.EnumContactType.PARENT.value){
                    listResult.add(member)
                }
            }
            return listResult
        }

        /**
         * Keeps members whose type equals the TEACHER value of CommonEnum.EnumContactType.
         */
        fun filterListTeacher(listMember: List<Member>) : List<Member>{
            val list = arrayListOf<Member>()
            list.addAll(listMember)

            val listResult = arrayListOf<Member>()
            for (member in list){
                if (member.type == CommonEnum.EnumContactType.TEACHER.value){
                    listResult.add(member)
                }
            }
            return listResult
        }

        /**
         * Filters only on notifyType equal to type and does not check the member's contact type.
         */
        fun filterListTeacherByTypeChat(listMember: List<Member>, type: Int) : List<Member>{
            val list = arrayListOf<Member>()
            list.addAll(listMember)

            val listResult = arrayListOf<Member>()
            for (member in list){
                if (member.notifyType == type){
                    listResult.add(member)
                }
            }
            return listResult
        }

        /**
         * Orders with a null status are grouped under the null key. Statuses 1, 2, 1 give {1:
         * [first, third], 2: [second]}.
         */
        fun groupList(list: List<Order>): Map<Int?, List<Order>> {
            val mapSuccess = LinkedHashMap<Int?, MutableList<Order>>()
            for (order in list){
                mapSuccess.getOrPut(order.status) { mutableListOf() }.add(order)
            }
            return mapSuccess
        }

        fun groupListParentByClass(listParent: List<Member>): Map<Int, List<Member>> {
            val listCount = LinkedHashMap<Int, MutableList<Member>>()
            for (parent in listParent){
                // Every member must have a non-null classID. A null one throws
                // NullPointerException and no map is returned.
                listCount.getOrPut(parent.classID!!) { mutableListOf() }.add(parent)
            }
            return listCount
        }

        fun sortListByName(list: ArrayList<Device>) : ArrayList<Device> {
            val listTmp = arrayListOf<Device>()
            // sortedBy is stable, so devices with equal categoryName keep their input order. If
            // categoryName is nullable, null names come first.
            listTmp.addAll(list.sortedBy { it.categoryName })
            return listTmp
        }
    }
}
